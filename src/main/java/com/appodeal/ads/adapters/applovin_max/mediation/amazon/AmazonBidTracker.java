/*
 * Holds one MultiCallbackAdapter in a static INSTANCE, so every caller reaches the same bidder.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon;

import app.adapter.bridge.MultiCallbackAdapter;

public final class AmazonBidTracker {

    public static final AmazonBidTracker INSTANCE = new AmazonBidTracker();

    public final MultiCallbackAdapter bidder = new MultiCallbackAdapter();
}
