/*
 * Carries a suspended chunked download: when resumed, it records the result and re-enters
 * MediaTaskHolder.downloadChunks with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import app.bridge2.MediaTaskHolder;

import io.ktor.utils.io.t_2;

import java.io.File;
import java.io.IOException;

public final class StreamContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public MediaTaskHolder owner;
    public t_2 byteChannel;

    public Object result;

    public int stateBits;

    public final MediaTaskHolder downloader;

    public StreamContinuation(MediaTaskHolder downloader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.downloader = downloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of stateBits without clearing the others, then passes null for the two
        // middle arguments and this object as the last one.
        this.stateBits |= 0x80000000;
        return MediaTaskHolder.downloadChunks(downloader, null, null, this);
    }
}
