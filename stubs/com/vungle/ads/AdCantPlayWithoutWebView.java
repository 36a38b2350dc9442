// Stand-in for the Vungle SDK's AdCantPlayWithoutWebView (not served).
package com.vungle.ads;

public final class AdCantPlayWithoutWebView extends VungleError {
    public AdCantPlayWithoutWebView(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
