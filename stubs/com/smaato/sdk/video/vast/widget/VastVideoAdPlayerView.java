// Stand-in for Smaato's VastVideoAdPlayerView (not served).
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public static void c(VastVideoAdPlayerView view, boolean value) {
    }
}
