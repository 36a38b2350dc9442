/*
 * Shared base for MRAID listeners that holds the ad callback, the params whose key and timeout the
 * subclasses pass to markup loads, and one markup loader per listener instance.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import com.appodeal.ads.adapters.iab.utils.MraidMarkupLoader;
import com.appodeal.ads.unified.UnifiedAdCallback;

public abstract class MraidBaseListener {

    public final UnifiedAdCallback callback;
    public final MraidAdParams adParams;

    public final MraidMarkupLoader markupLoader = new MraidMarkupLoader(0);

    public MraidBaseListener(UnifiedAdCallback callback, MraidAdParams adParams) {
        this.callback = callback;
        this.adParams = adParams;
    }
}
