// Stand-in for the Vungle SDK's WebViewRenderProcessUnresponsive (not served).
package com.vungle.ads;

public final class WebViewRenderProcessUnresponsive extends VungleError {
    public WebViewRenderProcessUnresponsive(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
