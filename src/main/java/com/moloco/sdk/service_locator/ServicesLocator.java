/*
 * Holds seven static LazyValue holders, five backed by ServiceInitializer and two by
 * ServiceFactory, with typed getters for the storage and reporter services that EventsLocator
 * passes to EventTracker.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.ServiceInitializer;
import com.moloco.sdk.internal.services.ReporterService;
import com.moloco.sdk.internal.services.StorageService;

import lazy.LazyValue;

public abstract class ServicesLocator {
    public static final LazyValue storageLocator = new LazyValue(new ServiceInitializer(25));
    public static final LazyValue reporterLocator = new LazyValue(new ServiceInitializer(26));
    public static final LazyValue cacheLocator = new LazyValue(new ServiceInitializer(27));
    public static final LazyValue connectionLocator = new LazyValue(new ServiceInitializer(28));
    public static final LazyValue timerLocator = new LazyValue(new ServiceInitializer(29));

    /**
     * Across the locators here, no two ServiceFactory holders share a number, and the same holds
     * for the ServiceInitializer holders.
     */
    public static final LazyValue jsonLocator = new LazyValue(new ServiceFactory(0));
    public static final LazyValue threadLocator = new LazyValue(new ServiceFactory(1));

    public static StorageService getStorageService() {
        // The cast throws ClassCastException if the holder yields another type.
        return (StorageService)storageLocator.getValue();
    }

    public static ReporterService getReporterService() {
        return (ReporterService)reporterLocator.getValue();
    }
}
