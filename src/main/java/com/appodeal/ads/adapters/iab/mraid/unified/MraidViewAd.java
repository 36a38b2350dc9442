/*
 * Generic MRAID view ad that wraps a factory object used as delegate loader and listener source.
 * delegateLoad and startLoad narrow their parameter types and call loadViaDelegate and
 * startViewLoad, which subclasses such as the banner ad override to add size checks. startViewLoad
 * builds a ViewConfig from MraidAdParams, creates a PropertiesHolder view that reports to the
 * factory's listener, and loads the markup. The view stays in mraidView until onDestroy.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedViewAd;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;
import com.moloco.sdk.internal.publisher.e0_2;

import app.adutil.AppHelpers;

import mraidview.PropertiesHolder;
import mraidview.ViewConfig;

public class MraidViewAd extends UnifiedViewAd implements MraidAdWrapper {

    public final UnifiedViewAd delegate;
    public PropertiesHolder mraidView;

    public MraidViewAd(MraidViewFactory factory) {
        // The factory is later cast to MraidViewFactory and MraidAdLoader as well, so it must
        // implement all three.
        this.delegate = (UnifiedViewAd) factory;
    }

    @Override
    public void delegateLoad(Context context, UnifiedAdParams params, MraidAdParams mraidParams, UnifiedAdCallback callback, String markup) {
        loadViaDelegate(context, (UnifiedViewAdParams) params, mraidParams, (UnifiedViewAdCallback) callback, markup);
    }

    @Override
    public void startLoad(Context context, UnifiedAdParams params, MraidAdParams mraidParams, UnifiedAdCallback callback) {
        startViewLoad(context, (UnifiedViewAdParams) params, mraidParams, (UnifiedViewAdCallback) callback);
    }

    public void startViewLoad(Context context, UnifiedViewAdParams params, MraidAdParams mraidParams, UnifiedViewAdCallback callback) {
        // Blank markup fails with IncorrectAdunit before a listener or view is created.
        if (!AppHelpers.isNotBlank(mraidParams.markup)) {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }

        MraidViewListener listener = ((MraidViewFactory) delegate).createListener(params, mraidParams, callback);

        ViewConfig config = new ViewConfig(1);
        config.baseUrl = mraidParams.baseUrl;
        config.orientation = mraidParams.landscape ? 1 : 2;
        config.useCustomClose = mraidParams.useCustomClose;
        config.listener = listener;
        config.sourceUrl = mraidParams.sourceUrl;
        // Kept in the field so onPrepareToShow and onDestroy can reach the view later.
        mraidView = new PropertiesHolder(context, config);
        mraidView.load(mraidParams.markup);
    }

    public void loadViaDelegate(Context context, UnifiedViewAdParams params, MraidAdParams mraidParams, UnifiedViewAdCallback callback, String markup) {
        ((MraidAdLoader) delegate).loadAd(context, params, mraidParams, callback, markup);
    }

    @Override
    public final void onPrepareToShow(Activity activity, UnifiedAdParams params) {
        detachMraidView(activity, (UnifiedViewAdParams) params);
    }

    @Override
    public final void load(ContextProvider contextProvider, UnifiedAdParams params, AdUnitParams adUnitParams, UnifiedAdCallback callback) {
        // adUnitParams must be an MraidAdParams and callback a UnifiedViewAdCallback, or these
        // casts throw.
        e0_2.e(contextProvider.getApplicationContext(), (UnifiedViewAdParams) params, (MraidAdParams) adUnitParams, (UnifiedViewAdCallback) callback, this);
    }

    @Override
    public final void onDestroy() {
        if (mraidView != null) {
            mraidView.destroy();
            // Clearing the field makes a second onDestroy do nothing and keeps detachMraidView
            // away from the destroyed view.
            mraidView = null;
        }
    }

    public final void detachMraidView(Activity activity, UnifiedViewAdParams params) {
        // The base preparation runs first, then prepare(null) on the view, only if one was
        // created.
        super.onPrepareToShow(activity, params);
        if (mraidView != null) {
            mraidView.prepare(null);
        }
    }
}
