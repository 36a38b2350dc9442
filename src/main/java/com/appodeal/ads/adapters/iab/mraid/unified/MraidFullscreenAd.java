/*
 * Fullscreen MRAID ad that wraps a factory object serving as delegate loader, listener source and
 * show config source. delegateLoad forwards markup loading to the factory's loadAd.
 * startFullscreenLoad builds an MraidFullscreenController around a PropertiesHolder view, stores
 * it in controller and starts loading the markup. show and onDestroy both work on that stored
 * controller, so show depends on a prior startFullscreenLoad.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.explorestack.iab.mraid.MraidActivity;
import com.moloco.sdk.internal.publisher.e0_2;

import app.adutil.AppHelpers;

import mraidview.MraidFullscreenController;
import mraidview.PropertiesHolder;
import mraidview.ViewConfig;

public final class MraidFullscreenAd extends UnifiedFullscreenAd implements MraidAdWrapper {

    public final UnifiedFullscreenAd delegate;
    public MraidFullscreenController controller;

    public MraidFullscreenAd(MraidFullscreenFactory factory) {
        // The factory is later cast to MraidFullscreenFactory and MraidAdLoader as well, so it
        // must implement all of them or those casts throw.
        this.delegate = (UnifiedFullscreenAd) factory;
    }

    @Override
    public final void delegateLoad(Context context, UnifiedAdParams params, MraidAdParams mraidParams, UnifiedAdCallback callback, String markup) {
        ((MraidAdLoader) delegate).loadAd(
                context,
                (UnifiedFullscreenAdParams) params,
                mraidParams,
                (UnifiedFullscreenAdCallback) callback,
                markup
        );
    }

    @Override
    public final void startLoad(Context context, UnifiedAdParams params, MraidAdParams mraidParams, UnifiedAdCallback callback) {
        startFullscreenLoad(context, (UnifiedFullscreenAdParams) params, mraidParams, (UnifiedFullscreenAdCallback) callback);
    }

    public final void startFullscreenLoad(Context context, UnifiedFullscreenAdParams params, MraidAdParams mraidParams, UnifiedFullscreenAdCallback callback) {
        // Blank markup fails at once with IncorrectAdunit, before any listener, controller or view
        // is created.
        if (!AppHelpers.isNotBlank(mraidParams.markup)) {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }

        MraidFullscreenListener listener = ((MraidFullscreenFactory) delegate).createFullscreenAd(context, params, mraidParams, callback);
        MraidFullscreenController mraidFullscreenAd = new MraidFullscreenController();
        ViewConfig config = new ViewConfig(2);
        config.baseUrl = mraidParams.baseUrl;
        config.orientation = mraidParams.landscape ? 1 : 2;
        config.useCustomClose = mraidParams.useCustomClose;
        // The factory's listener is attached to the controller, while the view's own listener is
        // the controller's viewListener, so view events go to the controller rather than straight
        // to the factory's listener.
        mraidFullscreenAd.listener = listener;
        config.delay = mraidParams.delay;
        config.sourceUrl = mraidParams.sourceUrl;
        config.listener = mraidFullscreenAd.viewListener;
        mraidFullscreenAd.view = new PropertiesHolder(context, config);
        // Stored before the markup load starts, so onDestroy can release it even if loading never
        // finishes.
        controller = mraidFullscreenAd;
        controller.view.load(mraidParams.markup);
    }

    @Override
    public final void load(ContextProvider contextProvider, UnifiedAdParams params, AdUnitParams adUnitParams, UnifiedAdCallback callback) {
        // adUnitParams must be an MraidAdParams and callback a UnifiedFullscreenAdCallback, or
        // these casts throw.
        e0_2.e(contextProvider.getApplicationContext(), (UnifiedFullscreenAdParams) params, (MraidAdParams) adUnitParams, (UnifiedFullscreenAdCallback) callback, this);
    }

    @Override
    public final void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        // Uses the controller stored by startFullscreenLoad and the config supplied by the
        // factory.
        MraidActivity.c(activity, controller, ((MraidFullscreenFactory) delegate).getMraidConfig());
    }

    @Override
    public final void onDestroy() {
        // Guards against onDestroy arriving before any load has created a controller.
        if (controller != null) {
            controller.destroy();
        }
    }
}
