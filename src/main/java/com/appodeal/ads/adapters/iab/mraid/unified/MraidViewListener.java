/*
 * Turns MRAID view events into calls on a UnifiedViewAdCallback; subclasses supply only onLoaded.
 * Load and show errors are printed through the callback and then reported: load errors mapped to a
 * LoadingError, show errors wrapped as ErrorOnCallback with the same message and code. URL-open,
 * close and shown events are dropped here and reach no callback.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import com.appodeal.ads.ShowError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdCallback;

import app.adutil.AppHelpers;
import app.bridge2.TypedDispatcher;
import app.error.AppError;
import markup.MarkupCallback;

import mraidview.PropertiesHolder;
import mraidview.ViewEventListener;

public abstract class MraidViewListener extends MraidBaseListener implements ViewEventListener {

    public MraidViewListener(UnifiedAdCallback callback, MraidAdParams params) {
        super(callback, params);
    }

    @Override
    public final void onLoadMarkup(PropertiesHolder holder, String markup, MarkupCallback markupCallback) {
        // The context comes from the view that asked for the markup, and the result is handed to a
        // TypedDispatcher built from this listener and the markupCallback.
        markupLoader.load(holder.getContext(), markup, adParams.key, adParams.timeoutMs, new TypedDispatcher(7, this, markupCallback));
    }

    @Override
    public final void onOpenUrl(String url) { }

    @Override
    public final void onClose() { }

    @Override
    public final void onLoadFailed(AppError error) {
        UnifiedViewAdCallback callback = (UnifiedViewAdCallback) this.callback;
        callback.printError(error.message, error.code);
        callback.onAdLoadFailed(AppHelpers.toLoadingError(error));
    }

    @Override
    public final void onExpired(AppError error) {
        UnifiedViewAdCallback callback = (UnifiedViewAdCallback) this.callback;
        callback.printError(error.message, error.code);
        callback.onAdExpired();
    }

    @Override
    public final void onShown() { }

    @Override
    public final void onShowFailed(AppError error) {
        UnifiedViewAdCallback callback = (UnifiedViewAdCallback) this.callback;
        String message = error.message;
        int code = error.code;
        callback.printError(message, code);
        callback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(message, code));
    }
}
