/*
 * Continuation for the suspending EventSender.reportEvent. Its fields keep the method's values
 * across a suspension. invokeSuspend saves the resumed result and calls reportEvent again with
 * this object so the method can carry on.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.StepResult;

public final class ReportEventsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public EventSender L$0;
    public t0.a_2 L$1;
    public StepResult L$2;
    public StepResult L$3;
    public StepResult L$4;
    public Object result;
    public int label;
    public final EventSender this$0;

    public ReportEventsContinuation(EventSender eventSender, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = eventSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, while the low bits of label keep the step
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportEvent(0L, null, this);
    }
}
