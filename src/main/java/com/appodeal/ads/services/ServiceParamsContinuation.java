/*
 * Suspension state for ServicesEventTracker.logEvent, carrying the tracker, the params map, a key
 * and a value across suspension. Resumption sets the resuming flag and re-enters logEvent with
 * itself, returning its outcome as is.
 */
package com.appodeal.ads.services;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceParamsContinuation extends ContinuationImpl {

    public final ServicesEventTracker owner;

    public Object result;
    public ServicesEventTracker service;
    public Map params;
    public String value;
    public String key;
    public int state;

    public ServiceParamsContinuation(ServicesEventTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.logEvent(null, null, null, this);
    }
}
