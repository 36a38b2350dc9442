/*
 * Holds three static ServiceFactory-backed LazyValue holders, a shared INSTANCE and an
 * SdkSingleton slot.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkSingleton;

import lazy.LazyValue;

public final class SingletonLocator {
    public static final SingletonLocator INSTANCE = new SingletonLocator();
    public static final LazyValue tracerLocator = new LazyValue(new ServiceFactory(2));
    public static final LazyValue clockLocator = new LazyValue(new ServiceFactory(3));
    public static final LazyValue idLocator = new LazyValue(new ServiceFactory(4));
    /**
     * Starts null; volatile makes a write from one thread visible to readers on other threads.
     */
    public static volatile SdkSingleton instance = null;
}
