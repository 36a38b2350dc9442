/*
 * Checks the creative's size against the banner slot before a banner MRAID view ad loads. The
 * delegate path and the direct path apply the same rule. A creative that fits the slot's max width
 * and height is used as is. Otherwise it is scaled to a height of 50 with its aspect ratio kept,
 * and if that still does not fit, the load fails with IncorrectAdunit. Only loadScaledBanner
 * builds resized params; the delegate path passes the original size to loadAd.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;

public final class MraidBannerAd extends MraidViewAd {

    // region MraidViewAd support
    @Override
    public final void loadViaDelegate(Context context, UnifiedViewAdParams params, MraidAdParams mraidParams, UnifiedViewAdCallback callback, String markup) {
        final int width = mraidParams.width;
        final int height = mraidParams.height;
        final int maxWidth = ((UnifiedBannerParams) params).getMaxWidth(context);
        final int maxHeight = ((UnifiedBannerParams) params).getMaxHeight(context);
        if (width > maxWidth || height > maxHeight) {
            // check for scaling
            if (width * 50 / height > maxWidth || 50 > maxHeight) {
                ((UnifiedBannerCallback) callback).onAdLoadFailed(LoadingError.IncorrectAdunit);
                return;
            }
        }
        // The factory given to the constructor must also implement MraidAdLoader, or this cast
        // throws.
        final MraidAdLoader delegate = (MraidAdLoader) super.delegate;
        delegate.loadAd(context, (UnifiedBannerParams) params, mraidParams, (UnifiedBannerCallback) callback, markup);
    }

    @Override
    public final void startViewLoad(Context context, UnifiedViewAdParams params, MraidAdParams mraidParams, UnifiedViewAdCallback callback) {
        loadScaledBanner(context, (UnifiedBannerParams) params, mraidParams, (UnifiedBannerCallback) callback);
    }
    // endregion

    // region UnifiedAd support
    @Override
    public final void delegateLoad(Context context, UnifiedAdParams params, MraidAdParams mraidParams, UnifiedAdCallback callback, String markup) {
        loadViaDelegate(context, (UnifiedViewAdParams) params, mraidParams, (UnifiedViewAdCallback) callback, markup);
    }

    @Override
    public final void startLoad(Context context, UnifiedAdParams params, MraidAdParams mraidParams, UnifiedAdCallback callback) {
        startViewLoad(context, (UnifiedViewAdParams) params, mraidParams, (UnifiedViewAdCallback) callback);
    }
    // endregion

    public final void loadScaledBanner(Context context, UnifiedBannerParams params, MraidAdParams mraidParams, UnifiedBannerCallback callback) {
        final int width = mraidParams.width;
        final int height = mraidParams.height;
        final int maxWidth = params.getMaxWidth(context);
        final int maxHeight = params.getMaxHeight(context);
        // A creative that already fits loads at its own size, with no copy of the params.
        if (width <= maxWidth && height <= maxHeight) {
            super.startViewLoad(context, params, mraidParams, callback);
            return;
        }
        // Truncating width-to-height ratio at height 50; for example, 728x90 gives 728*50/90 =
        // 404.
        final int scaledWidth = width * 50 / height;
        if (scaledWidth <= maxWidth && 50 <= maxHeight) {
            // Copies every field except width and height, so the view is built at the scaled size.
            MraidAdParams scaledMraidParams = new MraidAdParams(
                    mraidParams.restrictedData,
                    mraidParams.key,
                    mraidParams.baseUrl,
                    mraidParams.markup,
                    mraidParams.placement,
                    mraidParams.sourceUrl,
                    mraidParams.timeoutMs,
                    mraidParams.landscape,
                    mraidParams.useCustomClose,
                    scaledWidth,
                    50,
                    mraidParams.delay
            );
            super.startViewLoad(context, params, scaledMraidParams, callback);
            return;
        }
        // Reached only when neither the original nor the scaled size fits the slot.
        callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
    }

    /**
     * The factory must satisfy every cast made in MraidViewAd, since it becomes the delegate
     * there.
     */
    public MraidBannerAd(MraidViewFactory factory) {
        super(factory);
    }
}
