/*
 * Resumes MediationInitializer.trackInit after a suspension. The TraceRecorder and TraceSpan
 * fields carry values across the pause, and invokeSuspend records the incoming result, sets the
 * sign bit of label and calls trackInit with itself.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.TraceSpan;
import com.moloco.sdk.acm.recorder.TraceRecorder;

public final class InitTrackingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TraceRecorder L$0;
    public TraceSpan L$1;
    public Object result;
    public int label;
    public final MediationInitializer this$0;

    public InitTrackingContinuation(MediationInitializer mediationInitializer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mediationInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackInit(null, null, this);
    }
}
