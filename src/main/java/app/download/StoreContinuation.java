/*
 * Resumable frame for DownloadWorker.handleMediaResult that carries a PostItem, FetchResult and
 * MediaEntity across a suspension; on resume it sets label's top bit and re-enters
 * handleMediaResult with null for all three values.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fetch.FetchResult;

import media.MediaEntity;

public final class StoreContinuation extends ContinuationImpl {
    public PostItem post;
    public FetchResult fetchResult;
    public MediaEntity media;
    public Object result;
    public int label;
    public final DownloadWorker worker;

    public StoreContinuation(DownloadWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadWorker.handleMediaResult(this.worker, null, null, null, this);
    }
}
