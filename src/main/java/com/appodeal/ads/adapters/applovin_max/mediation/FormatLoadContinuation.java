/*
 * Carries the suspended state of MediationLoaders.loadFormat: the label, the last result, an
 * iterator, a collection and the current MaxAdFormat. Resuming stores the result, sets the sign
 * bit of label and re-enters loadFormat with null for its first two arguments and this object as
 * the continuation.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.MaxAdFormat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class FormatLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Iterator iterator;
    public Collection collection;
    public MaxAdFormat adFormat;

    public FormatLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediationLoaders.loadFormat(null, null, this);
    }
}
