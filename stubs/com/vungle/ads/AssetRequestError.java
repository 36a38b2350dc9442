// Stand-in for the Vungle SDK's AssetRequestError (not served).
package com.vungle.ads;

public final class AssetRequestError extends VungleError {
    public AssetRequestError(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
