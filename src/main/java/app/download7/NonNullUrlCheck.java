/*
 * Suspend predicate that is true only when w1.B holds for the given Result and the captured url is
 * non-null. Both modes run the same test. invoke builds a fresh instance with the same url and
 * mode, stores the Result in state, and runs invokeSuspend right away with Unit.
 */
package app.download7;

import io.bidmachine.w1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import result.Result;

import kotlin.ResultKt;

public final class NonNullUrlCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int mode;
    public final String url;

    /**
     * Filled in by invoke just before invokeSuspend reads it.
     */
    public Result state;

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                Result result = state;
                ResultKt.throwOnFailure(obj);
                // Example: a null url gives false for any Result, and a non-null url gives
                // whatever w1.B answers.
                return Boolean.valueOf(w1.B(result) && url != null);

            default:
                Result result2 = state;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(w1.B(result2) && url != null);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0:
                Result state2 = (Result) obj2;
                Continuation continuation = (Continuation) obj3;
                NonNullUrlCheck it = new NonNullUrlCheck(url, continuation, 0);
                it.state = state2;
                return it.invokeSuspend(Unit.INSTANCE);

            default:
                Result state3 = (Result) obj2;
                Continuation continuation2 = (Continuation) obj3;
                NonNullUrlCheck it2 = new NonNullUrlCheck(url, continuation2, 1);
                it2.state = state3;
                return it2.invokeSuspend(Unit.INSTANCE);
        }
    }

    public NonNullUrlCheck(String str, Continuation continuation, int callType) {
        super(3, continuation);
        this.mode = callType;
        this.url = str;
    }
}
