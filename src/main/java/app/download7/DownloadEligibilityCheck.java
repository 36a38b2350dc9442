/*
 * Suspend predicate over a Result, with three modes in one class. Modes 0 and 1 need w1.B to hold
 * for the Result and a remote config flag to be on. The default mode needs w1.B to hold and
 * rejects an ErrorResult of type BOARD_NOT_SUPPORTED_ERROR. invoke copies the Result into a fresh
 * instance of the same mode and runs invokeSuspend straight away with Unit, so the answer comes
 * back from that call.
 */
package app.download7;

import io.bidmachine.w1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import app.remoteconfig.RemoteConfigManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import result.ErrorResult;
import result.ErrorType2;
import result.Result;

import kotlin.ResultKt;

public final class DownloadEligibilityCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Picks the branch in both invoke and invokeSuspend: 0, 1, or anything else for the default.
     */
    public final int mode;

    public final AdTagResolver owner;

    /**
     * Set by invoke just before invokeSuspend reads it.
     */
    public Result state;

    public DownloadEligibilityCheck(AdTagResolver owner, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Every branch passes obj to ResultKt.throwOnFailure before reading state, and every branch
     * is false unless w1.B(result) holds.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        switch (mode) {
            case 0: {
                Result result = this.state;
                ResultKt.throwOnFailure(obj);
                boolean passed = w1.B(result);
                AdTagResolver resolver = owner;
                if (passed) {
                    // Once w1.B holds, the boolean from remote config key DOWNLOAD_FROM_PINTSAVE
                    // decides; if it is false, z stays false.
                    if (((RemoteConfigManager) resolver.getAnalytics()).remoteConfig.getBoolean("DOWNLOAD_FROM_PINTSAVE")) {
                        z = true;
                    }
                } else {
                    // On this path z stays false. The call only throws if resolver is null.
                    resolver.getClass();
                }
                // The primitive boolean is autoboxed, because invokeSuspend returns Object.
                return z;
            }

            case 1: {
                Result result = this.state;
                ResultKt.throwOnFailure(obj);
                boolean passed = w1.B(result);
                AdTagResolver resolver = owner;
                if (passed) {
                    // Same test as mode 0, but reads remote config key DOWNLOAD_FROM_PINSSAVER.
                    if (((RemoteConfigManager) resolver.getAnalytics()).remoteConfig.getBoolean("DOWNLOAD_FROM_PINSSAVER")) {
                        z = true;
                    }
                } else {
                    resolver.getClass();
                }
                return z;
            }

            default: {
                Result result = this.state;
                ResultKt.throwOnFailure(obj);
                // Example: an ErrorResult of type BOARD_NOT_SUPPORTED_ERROR gives false even when
                // w1.B holds, while any other Result that passes w1.B gives true.
                return w1.B(result)
                        && (!(result instanceof ErrorResult)
                        || ((ErrorResult) result).type != ErrorType2.BOARD_NOT_SUPPORTED_ERROR);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                Result state = (Result) obj2;
                Continuation continuation = (Continuation) obj3;
                // Each call gets its own instance carrying the same owner and mode, so the state
                // of one call never leaks into another.
                DownloadEligibilityCheck suspendLambda = new DownloadEligibilityCheck(owner, continuation, 0);
                suspendLambda.state = state;
                // Runs with Unit, which throwOnFailure lets through.
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }

            case 1: {
                Result state = (Result) obj2;
                Continuation continuation = (Continuation) obj3;
                DownloadEligibilityCheck suspendLambda = new DownloadEligibilityCheck(owner, continuation, 1);
                suspendLambda.state = state;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }

            default: {
                Result state = (Result) obj2;
                Continuation continuation = (Continuation) obj3;
                DownloadEligibilityCheck suspendLambda = new DownloadEligibilityCheck(owner, continuation, 2);
                suspendLambda.state = state;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
