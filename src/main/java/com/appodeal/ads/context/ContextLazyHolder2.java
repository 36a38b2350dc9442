/*
 * Holds one static LazyValue that yields the MutableContext from the lambda passed to it.
 */
package com.appodeal.ads.context;

import com.appodeal.ads.adapters.applovin_max.ArityLambda;

import lazy.LazyValue;

public abstract class ContextLazyHolder2 {

    public static final LazyValue<MutableContext> lazy = new LazyValue<>(new ArityLambda(9));
}
