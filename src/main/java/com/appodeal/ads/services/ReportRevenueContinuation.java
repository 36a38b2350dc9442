/*
 * Suspension state for ServicesEventTracker.trackRevenue, keeping the tracker, the RevenueInfo and
 * the result across suspension. Resumption re-enters trackRevenue with itself and returns its
 * outcome unwrapped, unlike the continuations that wrap in Result.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.revenue.RevenueInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportRevenueContinuation extends ContinuationImpl {

    public final ServicesEventTracker owner;

    public Object result;
    public ServicesEventTracker service;
    public RevenueInfo revenueInfo;
    public int state;

    public ReportRevenueContinuation(ServicesEventTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.trackRevenue(null, this);
    }
}
