/*
 * Saves the state of SdkInitializer.initializeSdk across suspensions, including a TraceRecorder, a
 * TraceSpan, a FileDialog and SdkSettings. invokeSuspend keeps the resume result, sets the sign
 * bit of label and re-enters initializeSdk with itself.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.TraceSpan;
import com.moloco.sdk.acm.recorder.TraceRecorder;
import com.moloco.sdk.internal.services.FileDialog;
import com.moloco.sdk.internal.services.SdkSettings;

public final class SdkInitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SdkInitializer L$0;
    /**
     * L$1 and L$2 are typed Object, so code reading them back must cast them to the type that was
     * stored.
     */
    public Object L$1;
    public Object L$2;
    public TraceRecorder L$3;
    public TraceSpan L$4;
    public FileDialog L$5;
    public SdkSettings L$6;
    public Object result;
    public int label;
    public final SdkInitializer this$0;

    public SdkInitContinuation(SdkInitializer sdkInitializer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initializeSdk(null, null, null, this);
    }
}
