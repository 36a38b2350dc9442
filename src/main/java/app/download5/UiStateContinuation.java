/*
 * Holds the resume state for DownloadViewModel.initAppodeal and keeps a StateFlowHolder across
 * suspensions. invokeSuspend stores the result, sets bit 31 of stateBits and calls that method
 * again with itself.
 */
package app.download5;

import state.StateFlowHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UiStateContinuation extends ContinuationImpl {
    public StateFlowHolder holder;
    public Object result;
    public int stateBits;
    public final DownloadViewModel outer;

    public UiStateContinuation(DownloadViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object opaque) {
        this.result = opaque;
        this.stateBits |= 0x80000000;
        return DownloadViewModel.initAppodeal(this.outer, this);
    }
}
