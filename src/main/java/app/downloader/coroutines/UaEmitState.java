/*
 * Resumes a suspended emit: it stores the delivered result, flags the frame as resumed and calls
 * emit again on the stored emitter with a null value and itself.
 */
package app.downloader.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state of a suspended emit call.
 */
public final class UaEmitState extends ContinuationImpl {

    public Object result;
    public final com.appodeal.ads.services.ua.d emitter;
    public int stateFlags;

    public UaEmitState(com.appodeal.ads.services.ua.d transformingCollector, Continuation continuation) {
        super(continuation);
        this.emitter = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit lets the re-entered emit tell this resumed frame apart from a fresh
        // call.
        this.stateFlags |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
