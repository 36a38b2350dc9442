/*
 * Adapts a channel into a one-argument callback that hands each event to the channel's trySend and
 * returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import um.u_2;
import um.v_2;

public final class ChannelSendFunction implements Function1 {
    public final int kind;
    public final v_2 channel;

    public ChannelSendFunction(v_2 channel, int type) {
        this.kind = type;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object event) {
        // Kind 0 expects a DownloadEvent and any other value expects a StreamEvent; a mismatched
        // event throws ClassCastException, and the send result is discarded.
        switch (this.kind) {
            case 0:
                DownloadEvent progress = (DownloadEvent) event;
                ((u_2) this.channel).trySend_JP2dKIU(progress);
                break;
            default:
                StreamEvent state = (StreamEvent) event;
                ((u_2) this.channel).trySend_JP2dKIU(state);
                break;
        }
        return Unit.INSTANCE;
    }
}
