/*
 * Collects SDK analytics: registered services are merged into a state flow, while internal events
 * and logged key and param maps are each launched as tasks on a coroutine scope owned by this
 * instance. normalizeParams prepares a param map by shortening string values and keeping others
 * unchanged. A replaceable provider supplies general params and starts with a default.
 */
package com.appodeal.ads.analytics.impl;

import app.ads.coroutines.SuspendableTask;

import app.tasks.CoroutineTask;

import app.adutil.AppHelpers;

import com.appodeal.ads.analytics.SdkAnalytics;
import com.bumptech.glide.h;

import scopes.TaskScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import text.StringUtils;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import collections.MapUtils;
import collections.RequestInfo;

import flows.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AnalyticsImpl implements SdkAnalytics {

    public final TaskScope scope;

    public Function0 generalParamsProvider;

    public final MutableStateFlow state;

    public AnalyticsImpl() {
        // Built from AppDispatchers.dispatcher and a job created fresh for each instance.
        scope = CoroutineLauncher.createScope(
                h.E(AppDispatchers.dispatcher, CoroutineLauncher.createJob()));
        state = FlowFactory.create(RequestInfo.initial);
        generalParamsProvider = AnimationState.instance;
    }

    @Override
    public void setGeneralParamsProvider(Function0 generalParamsProvider) {
        this.generalParamsProvider = generalParamsProvider;
    }

    @Override
    public void registerServices(List services) {
        // The current value is cast to Set, so the state must hold one; a failed cast or merge is
        // swallowed below, and because compareAndSet never succeeded the previous set stays.
        try {
            MutableStateFlow state = this.state;
            Object value;
            // Retries until the merged set is stored without a concurrent change
            while (!state.compareAndSet(value = state.getValue(), AppHelpers.union((Set) value, services))) {}
        } catch (Throwable e) {
            // Failures are ignored
        }
    }

    @Override
    public void internalEvent(Function0 fn) {
        // fn is packed into a CoroutineTask with this instance and launched on scope; it is not
        // invoked here.
        CoroutineLauncher.launch(scope, null, null, new CoroutineTask(this, fn, null, 12), 3);
    }

    @Override
    public void log(String key, Map dict) {

        // dict and key are packed into a SuspendableTask with this instance and launched on scope.
        CoroutineLauncher.launch(scope, null, null, new SuspendableTask(this, dict, key, null, 6), 3);
    }

    public static Map normalizeParams(AnalyticsImpl fakeAnalytics, Map dict) {

        Map<String, Object> fromCollection = dict;
        List dst = new ArrayList(fromCollection.size());

        Pair pair;
        Iterator params = fromCollection.entrySet().iterator();

        while(params.hasNext()) {
            Map.Entry mapEntry = (Map.Entry)params.next();

            pair = new Pair(mapEntry.getKey(), mapEntry.getValue());
            String key = (String)((Pair) pair).component1();
            Object val = ((Pair)pair).component2();

            // Only String values are shortened: a 150-character value goes through
            // StringUtils.truncate with limit 100, while an Integer value is copied as is.
            if (val instanceof String) {
                Pair truncatedPair = new Pair(key,  StringUtils.truncate(100, ((String)val)));
                dst.add(truncatedPair);
            } else {
                Pair plainPair = new Pair(key, val);
                dst.add(plainPair);
            }
        }

        return MapUtils.toMap((Iterable)dst);
    }
}
