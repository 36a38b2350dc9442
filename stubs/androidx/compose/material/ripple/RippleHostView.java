// Stand-in for Compose Material's RippleHostView (not served): with no ad there is nothing for it to do.
package androidx.compose.material.ripple;

public class RippleHostView {
    public static void a(RippleHostView view) {
    }
}
