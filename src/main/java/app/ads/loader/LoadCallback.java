package app.ads.loader;

import errors.AdError;

/**
 * Callback for ad loading operations.
 */
public interface LoadCallback {
    /**
     * Data arrives as a plain Object, so receivers cast it themselves.
     */
    void onSuccess(Object data);

    void onError(AdError error);
}
