/*
 * Tracks the current stream state and forwards each state change to an optional progress sender; a
 * flow scope is created at construction around a StreamCoroutine holding this controller.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StreamCoroutine;

import flow.FlowFactory;
import flow.FlowScope;

public final class StreamController {
    public androidx.compose.runtime.snapshots.h snapshot;

    public final FlowScope scope;
    public ChannelSendFunction downloadSender;
    public ChannelSendFunction progressSender;
    public StreamState state;

    public StreamController(InitialStreamState initialStreamState) {
        state = initialStreamState;
        scope = FlowFactory.createScope(new StreamCoroutine(4, this, null));
    }

    public final void onStateChanged(StreamEvent state) {
        this.state = state;
        ChannelSendFunction sendProgress = progressSender;
        // With no sender attached, the new state is only stored; storing it first means a sender
        // that reads state sees the new value.
        if (sendProgress != null) {
            sendProgress.invoke(state);
        }
    }
}
