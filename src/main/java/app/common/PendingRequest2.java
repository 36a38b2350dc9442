/*
 * Holds one request's state: its callback, the result or error it produced, a disposable, and a
 * cancel flag. A new request starts Pending. Cancelling only sets the flag and leaves the state
 * and results as they are.
 */
package app.common;

import requests.RequestState;

public final class PendingRequest2 {
    public interface Callback {
        void onSuccess(Object result);

        void onError(Object error);
    }

    public Callback callback;
    public RequestState currentState = RequestState.Pending;
    public Object requestResult;
    public Object errorResult;
    public Object disposable;
    private boolean canceled;

    public static void commitDisposable2(PendingRequest2 request) {
        // Only the disposable reference is cleared; the state, results and cancel flag stay
        // unchanged.
        request.disposable = null;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }
}
