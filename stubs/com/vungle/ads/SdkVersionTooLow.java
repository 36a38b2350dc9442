// Stand-in for the Vungle SDK's SdkVersionTooLow (not served).
package com.vungle.ads;

public final class SdkVersionTooLow extends VungleError {
    public SdkVersionTooLow(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
