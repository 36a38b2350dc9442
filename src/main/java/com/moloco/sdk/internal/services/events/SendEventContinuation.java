/*
 * Holds sendEvent's state between suspensions. On resumption invokeSuspend stores the result, sets
 * the sign bit of label and re-enters sendEvent, passing this continuation so the String saved in
 * L$0 is available again.
 */
package com.moloco.sdk.internal.services.events;

public final class SendEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final EventSender this$0;

    public SendEventContinuation(EventSender eventSender, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = eventSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendEvent(0L, null, null, this);
    }
}
