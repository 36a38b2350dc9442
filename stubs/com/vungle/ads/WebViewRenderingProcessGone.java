// Stand-in for the Vungle SDK's WebViewRenderingProcessGone (not served).
package com.vungle.ads;

public final class WebViewRenderingProcessGone extends VungleError {
    public WebViewRenderingProcessGone(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
