// Stand-in for Smaato's VastElementPresenterImpl (not served): with no ad there is nothing for it to do.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void c(VastElementPresenterImpl presenter) {
    }
}
