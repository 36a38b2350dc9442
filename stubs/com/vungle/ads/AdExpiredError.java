// Stand-in for the Vungle SDK's AdExpiredError (not served).
package com.vungle.ads;

public final class AdExpiredError extends VungleError {
    public AdExpiredError(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
