/*
 * Keeps AuthorizationViewModel.fetchUserProfile's progress across a suspension: state holds its
 * resume point, savedState a SuccessResult kept across it, and result the value it resumed with.
 */
package app.authorization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import result.SuccessResult;

public final class LoadContinuation extends ContinuationImpl {
    public final AuthorizationViewModel owner;
    public int state;
    public SuccessResult savedState;
    public Object result;

    public LoadContinuation(AuthorizationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        // Re-entering with this same object lets fetchUserProfile continue from the saved state
        // rather than start over.
        Object outcome = AuthorizationViewModel.fetchUserProfile(this.owner, this);
        return outcome;
    }
}
