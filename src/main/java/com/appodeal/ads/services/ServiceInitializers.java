/*
 * Holds three process-wide LazyValue fields, each built from its own ServiceComponentFactory. All
 * three are set up together in the static initialiser when the class is first initialised.
 */
package com.appodeal.ads.services;

import lazy.LazyValue;

public abstract class ServiceInitializers {

    public static final LazyValue firstInitializer;
    public static final LazyValue secondInitializer;
    public static final LazyValue thirdInitializer;

    static {
        ServiceComponentFactory firstFactory = new ServiceComponentFactory(0);
        firstInitializer = new LazyValue(firstFactory);
        ServiceComponentFactory secondFactory = new ServiceComponentFactory(1);
        secondInitializer = new LazyValue(secondFactory);
        ServiceComponentFactory thirdFactory = new ServiceComponentFactory(2);
        thirdInitializer = new LazyValue(thirdFactory);
    }
}
