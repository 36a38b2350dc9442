// Stand-in for the Vungle SDK's NetworkTimeoutError (not served).
package com.vungle.ads;

public final class NetworkTimeoutError extends VungleError {
    public NetworkTimeoutError(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
