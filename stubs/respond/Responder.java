// Stand-in for an ad SDK's responder (not served).
package respond;

import failure.BridgeError;

public interface Responder {
    void respond(String value);

    void fail(BridgeError error);
}
