/*
 * Offers one shared breadcrumb recorder: record wraps each producer together with the holder in a
 * CoroutineTask and hands it to CoroutineLauncher.launch on the holder's scope, so the producer
 * itself is never called inside record.
 */
package com.appodeal.ads.analytics.breadcrumbs;

import app.bridge2.MultiCallbackHolder;

import app.tasks.CoroutineTask;

import scopes.TaskScope;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;

public final class Breadcrumbs {

    public static final Breadcrumbs instance = new Breadcrumbs();

    public final MultiCallbackHolder holder = new MultiCallbackHolder(11);

    // Runs the producer on the holder's scope
    public void record(Function0<? extends Breadcrumb> producer) {
        MultiCallbackHolder holder = this.holder;
        CoroutineLauncher.launch((TaskScope) holder.scope, null, null, new CoroutineTask(holder, producer, null, 10), 3);
    }

}
