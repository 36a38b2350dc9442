/*
 * Resumes a suspended canChooseDownloadLocation call: it keeps the delivered result, flags the
 * frame as resumed and re-enters the owner with itself.
 */
package app.downloader.coroutines;

import app.bridge2.Wrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of a suspended {@link Wrapper#canChooseDownloadLocation} call.
 */
public final class StepPState extends ContinuationImpl {

    public final Wrapper owner;
    public Object result;
    public int stateFlags;

    public StepPState(Wrapper wrapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit lets the re-entered call tell this resumed frame apart from a fresh
        // call.
        this.stateFlags |= 0x80000000;
        return this.owner.canChooseDownloadLocation(this);
    }
}
