/*
 * A three-argument suspend lambda that answers whether to run the check. Each call makes a new
 * instance holding the second argument as its state and evaluates it at once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import app.download7.AdTagResolver;
import auth.AuthorizationManager;
import io.bidmachine.w1;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import result.Result;

/** Check of the signed-in page source: runs while no source has succeeded, for a url, with a signed-in user. */
public final class h extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String url;
    public final AdTagResolver owner;
    public Result state;

    public h(String url, AdTagResolver owner, Continuation continuation) {
        super(3, continuation);
        this.url = url;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure; invoke passes Unit, so evaluation proceeds.
        ResultKt.throwOnFailure(obj);
        // True only when w1.B(state) holds, url is non-null and AuthorizationManager reports a
        // signed-in user. Evaluation stops at the first check that fails.
        return Boolean.valueOf(w1.B(state) && url != null && AuthorizationManager.isAuthorized());
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call gives each call its own state, so calls never see another
        // call's Result.
        h it = new h(url, owner, (Continuation) obj3);
        it.state = (Result) obj2;
        return it.invokeSuspend(Unit.INSTANCE);
    }
}
