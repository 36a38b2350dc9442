/*
 * Carries a suspended whole-file download: when resumed, it records the result and re-enters
 * MediaTaskHolder.downloadWholeFile with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import app.bridge2.MediaTaskHolder;

import http.HttpResponseWrapper;

import java.io.File;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public MediaTaskHolder owner;
    public HttpResponseWrapper source;

    public Object result;

    public int stateBits;

    public final MediaTaskHolder downloader;

    public DownloadContinuation(MediaTaskHolder downloader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.downloader = downloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of stateBits while keeping the lower bits, then passes null for the
        // other two arguments and this object as the last one.
        this.stateBits |= 0x80000000;
        return MediaTaskHolder.downloadWholeFile(downloader, null, null, this);
    }
}
