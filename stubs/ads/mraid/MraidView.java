// Stand-in for BidMachine IAB MraidView (not served): no ads, so no view has a controller.
package ads.mraid;

public class MraidView {
    public static Object controllerOf(MraidView view) {
        return null;
    }
}
