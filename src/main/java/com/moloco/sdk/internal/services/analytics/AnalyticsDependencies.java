/*
 * Bundles the persistent transport queue, event sender and event settings into one holder whose
 * final fields are set once in the constructor and read directly.
 */
package com.moloco.sdk.internal.services.analytics;

import com.moloco.sdk.internal.services.events.EventSender;
import com.moloco.sdk.internal.services.events.EventSettings;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportQueue;

public final class AnalyticsDependencies {
    public final EventSender eventSender;
    public final EventSettings eventSettings;
    public final TransportQueue persistentTransport;

    /**
     * Arguments come queue first, then sender, then settings, and none of them is checked for
     * null.
     */
    public AnalyticsDependencies(TransportQueue persistentTransport, EventSender eventSender, EventSettings eventSettings) {
        this.persistentTransport = persistentTransport;
        this.eventSender = eventSender;
        this.eventSettings = eventSettings;
    }
}
