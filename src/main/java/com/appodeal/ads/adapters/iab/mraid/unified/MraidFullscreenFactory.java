/*
 * Contract for the object that MraidFullscreenAd wraps: besides loading markup as an
 * MraidAdLoader, it supplies the listener for each fullscreen load and the config used when
 * showing.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

import mraidview.MraidConfig;

public interface MraidFullscreenFactory extends MraidAdLoader {

    MraidConfig getMraidConfig();

    MraidFullscreenListener createFullscreenAd(
            Context context,
            UnifiedFullscreenAdParams params,
            MraidAdParams mraidParams,
            UnifiedFullscreenAdCallback callback
    );
}
