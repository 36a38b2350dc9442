// Stand-in for Smaato's VastElementView (not served): with no ad there is nothing for it to do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public static void e(VastElementView view) {
    }
}
