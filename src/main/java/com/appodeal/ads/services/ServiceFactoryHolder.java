/*
 * Holds one process-wide LazyValue, built in the static initialiser from an ArityLambda
 * initializer.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.adapters.applovin_max.ArityLambda;

import lazy.LazyValue;

public abstract class ServiceFactoryHolder {

    public static final LazyValue factory;

    static {
        ArityLambda initializer = new ArityLambda(28);
        factory = new LazyValue(initializer);
    }
}
