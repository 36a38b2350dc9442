// Stand-in for Lottie's AnimatableIntegerValue, under the name the merged code calls it by (IntegerValue, not served).
package animatable;

public class IntegerValue {
    public Object createAnimation() {
        return null;
    }
}
