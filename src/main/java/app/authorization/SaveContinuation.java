/*
 * Keeps AuthorizationViewModel.showLoginPage's progress across a suspension: state holds its
 * resume point, savedState a StateFlowHolder kept across it, and result the value it resumed with.
 */
package app.authorization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import state.StateFlowHolder;

public final class SaveContinuation extends ContinuationImpl {
    public final AuthorizationViewModel owner;
    public int state;
    public StateFlowHolder savedState;
    public Object result;

    public SaveContinuation(AuthorizationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        // Passing itself back lets showLoginPage see the resume flag and continue after its
        // suspension point instead of restarting.
        Object outcome = AuthorizationViewModel.showLoginPage(this.owner, this);
        return outcome;
    }
}
