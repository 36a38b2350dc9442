/*
 * Holds one static LazyValue that yields the BidonController from the lambda passed to it.
 */
package com.appodeal.ads.bidon;

import com.appodeal.ads.adapters.applovin_max.ArityLambda;

import lazy.LazyValue;

public abstract class BidonLazyHolder {

    public static final LazyValue<BidonController> lazy = new LazyValue<>(new ArityLambda(7));
}
