/*
 * Holds one process-wide LazyValue, built once in the static initialiser from an ArityLambda
 * initializer.
 */
package com.appodeal.ads.regulator.shared;

import com.appodeal.ads.adapters.applovin_max.ArityLambda;

import lazy.LazyValue;

public abstract class RegulatorSharedHolder {

    public static final LazyValue factory;

    static {
        ArityLambda initializer = new ArityLambda(23);
        factory = new LazyValue(initializer);
    }
}
