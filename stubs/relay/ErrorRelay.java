// Stand-in for an ad SDK's error relay (not served): keeps the last error reported.
package relay;

import failure.BridgeError;

public class ErrorRelay {
    public BridgeError last;

    public void report(BridgeError error) {
        last = error;
    }
}
