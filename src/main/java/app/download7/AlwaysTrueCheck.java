/*
 * Three-argument suspend lambda that always answers Boolean.TRUE, whatever Result and continuation
 * it receives.
 */
package app.download7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import result.Result;

import kotlin.ResultKt;

public final class AlwaysTrueCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Result result = (Result) obj2;
        Continuation continuation = (Continuation) obj3;
        // The fresh instance runs only its ResultKt.throwOnFailure call on Unit, and its return
        // value is discarded.
        new AlwaysTrueCheck(3, continuation).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj is a Kotlin failure result. Called with Unit, it returns normally.
        ResultKt.throwOnFailure(obj);
        return Boolean.TRUE;
    }


    /**
     * The arity goes to SuspendLambda; invoke always builds with 3.
     */
    public AlwaysTrueCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
