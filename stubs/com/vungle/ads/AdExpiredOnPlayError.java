// Stand-in for the Vungle SDK's AdExpiredOnPlayError (not served).
package com.vungle.ads;

public final class AdExpiredOnPlayError extends VungleError {
    public AdExpiredOnPlayError(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
