/*
 * Keeps the working values of initializeMediation while it is suspended: the initializer, a
 * String, the MediationInfo and a TraceRecorder. invokeSuspend stores the resume result, sets the
 * sign bit of label and calls initializeMediation again with this continuation so it can continue.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.TraceRecorder;
import com.moloco.sdk.publisher.MediationInfo;

public final class MediationInitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MediationInitializer L$0;
    public String L$1;
    public MediationInfo L$2;
    public TraceRecorder L$3;
    public Object result;
    public int label;
    public final MediationInitializer this$0;

    public MediationInitContinuation(MediationInitializer mediationInitializer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediationInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initializeMediation(null, null, null, this);
    }
}
