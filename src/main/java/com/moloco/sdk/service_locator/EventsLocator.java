/*
 * Holds three static LazyValue holders backed by ServiceFactory, and assembles an EventTracker
 * from values read out of this and other locators.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.ConnectionService;
import com.moloco.sdk.internal.services.EventRecorder;
import com.moloco.sdk.internal.services.SessionTransport;
import com.moloco.sdk.internal.services.events.EventFilter;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.services.proto.ProtoEncoder;
import com.moloco.sdk.internal.services.usertracker.UserIdProvider;

import lazy.LazyValue;

public abstract class EventsLocator {
    public static final LazyValue sharedLocator = new LazyValue(new ServiceFactory(17));
    public static final LazyValue userTrackerLocator = new LazyValue(new ServiceFactory(18));
    public static final LazyValue eventFilterLocator = new LazyValue(new ServiceFactory(19));

    public static EventTracker createEventTracker() {
        // Builds a new EventTracker on every call, while its eight dependencies come from shared
        // holders in TransportLocator, ServicesLocator, PublisherLocator and this class; the
        // argument order must match the constructor, and each cast throws if a holder yields
        // another type.
        return new EventTracker(ServicesLocator.getStorageService(), (SessionTransport)TransportLocator.sessionLocator.getValue(), ServicesLocator.getReporterService(), (ConnectionService)ServicesLocator.connectionLocator.getValue(), (UserIdProvider)userTrackerLocator.getValue(), (EventRecorder)PublisherLocator.bannerLocator.getValue(), (ProtoEncoder)PublisherLocator.publisherLocator.getValue(), (EventFilter)eventFilterLocator.getValue());
    }
}
