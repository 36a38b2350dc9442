/*
 * Holds four static LazyValue holders backed by ServiceFactory, two of them exposed through typed
 * getters; EventsLocator reads sessionLocator directly.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportQueue;
import encoding.RequestBodyEncoder;

import lazy.LazyValue;

public abstract class TransportLocator {
    public static final LazyValue messageLocator = new LazyValue(new ServiceFactory(12));
    public static final LazyValue sessionLocator = new LazyValue(new ServiceFactory(13));
    public static final LazyValue scheduleLocator = new LazyValue(new ServiceFactory(14));
    public static final LazyValue transportLocator = new LazyValue(new ServiceFactory(15));

    public static RequestBodyEncoder getMessageBus() {
        // The message holder's value is cast to RequestBodyEncoder, and the transport holder's
        // value is cast to TransportQueue below; either cast throws if the type differs.
        return (RequestBodyEncoder) messageLocator.getValue();
    }

    public static TransportQueue getTransport() {
        return (TransportQueue) transportLocator.getValue();
    }
}
