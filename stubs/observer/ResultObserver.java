// Stand-in for an ad SDK's result observer (not served).
package observer;

import failure.BridgeError;

public interface ResultObserver {
    void onSuccess(Object value);

    void onFailed(BridgeError error);

    void onError(Throwable error);

    void onComplete();
}
