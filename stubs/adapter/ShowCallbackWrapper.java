// Stand-in for an ad SDK's callback wrapper ShowCallbackWrapper (not served).
package adapter;

import errors.AdError2;

public class ShowCallbackWrapper {
    public Target callback;

    public interface Target {
        void processLoadFail(AdError2 error);
    }
}
