/*
 * Relays MRAID fullscreen events to the ad's fullscreen callback: load and show results, expiry
 * and close. Each error is printed through the callback before being reported. Load errors are
 * mapped to a LoadingError, and show errors are wrapped as ErrorOnCallback with the same message
 * and code. Markup requests go to the shared markup loader with the ad key and timeout.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import com.appodeal.ads.ShowError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewardedCallback;

import app.adutil.AppHelpers;
import app.bridge2.TypedDispatcher;
import app.error.AppError;
import markup.MarkupCallback;
import mraidview.FullscreenEventListener;
import mraidview.MraidFullscreenController;

public final class MraidFullscreenListener extends MraidBaseListener implements FullscreenEventListener {

    /**
     * Kept because the fullscreen markup event carries no view to take a context from, unlike the
     * view listener.
     */
    public final Context context;
    public final int fullscreenType;

    public MraidFullscreenListener(
            Context context,
            UnifiedFullscreenAdCallback callback,
            MraidAdParams params,
            int fullscreenType
    ) {
        super(callback, params);
        this.fullscreenType = fullscreenType;
        this.context = context;
    }

    @Override
    public final void onLoadMarkup(String markup, MarkupCallback markupCallback) {
        // The loader's result is handed to a TypedDispatcher built from this listener and the
        // markupCallback.
        markupLoader.load(context, markup, adParams.key, adParams.timeoutMs, new TypedDispatcher(7, this, markupCallback));
    }

    @Override
    public final void onLoadFailed(AppError error) {
        UnifiedFullscreenAdCallback callback = (UnifiedFullscreenAdCallback) this.callback;
        callback.printError(error.message, error.code);
        callback.onAdLoadFailed(AppHelpers.toLoadingError(error));
    }

    @Override
    public final void onExpired(AppError error) {
        UnifiedFullscreenAdCallback callback = (UnifiedFullscreenAdCallback) this.callback;
        callback.printError(error.message, error.code);
        callback.onAdExpired();
    }

    @Override
    public void onClose() {
        // When fullscreenType is 1, the callback must also be a UnifiedRewardedCallback, and
        // onAdFinished is sent before onAdClosed; any other value only sends onAdClosed.
        switch (fullscreenType) {
            case 1:
                UnifiedAdCallback callback = this.callback;
                ((UnifiedRewardedCallback) callback).onAdFinished();
                ((UnifiedFullscreenAdCallback) callback).onAdClosed();
                break;
            default:
                ((UnifiedFullscreenAdCallback) this.callback).onAdClosed();
        }
    }

    @Override
    public final void onLoaded(MraidFullscreenController controller) {
        ((UnifiedFullscreenAdCallback) callback).onAdLoaded();
    }

    @Override
    public final void onShown() {
        ((UnifiedFullscreenAdCallback) callback).onAdShown();
    }

    @Override
    public final void onShowFailed(AppError error) {
        UnifiedFullscreenAdCallback callback = (UnifiedFullscreenAdCallback) this.callback;
        String message = error.message;
        int code = error.code;
        callback.printError(message, code);
        callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(message, code));
    }
}
