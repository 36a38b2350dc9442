/*
 * Holds five static LazyValue holders backed by ServiceFactory, plus a factory for MediaSession
 * and a typed getter for the host service.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.publisher.ApplicationContextProvider;
import com.moloco.sdk.internal.services.HostService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MediaSession;

import lazy.LazyValue;

public abstract class PublisherLocator {
    public static final LazyValue hostServiceLocator = new LazyValue(new ServiceFactory(7));

    public static final LazyValue publisherLocator = new LazyValue(new ServiceFactory(8));

    public static final LazyValue bannerLocator = new LazyValue(new ServiceFactory(9));

    public static final LazyValue rendererLocator = new LazyValue(new ServiceFactory(10));

    public static final LazyValue modelLocator = new LazyValue(new ServiceFactory(11));

    public static MediaSession createMediaSession() {
        // Returns a new MediaSession on each call, built on the context ApplicationContextProvider
        // gives for a null argument.
        return new MediaSession(ApplicationContextProvider.provideContext(null));
    }

    public static HostService getAppService() {
        // Throws ClassCastException if the holder yields something other than a HostService.
        return (HostService) hostServiceLocator.getValue();
    }
}
