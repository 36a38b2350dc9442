// Stand-in for the PubMatic SDK's POBTimeoutHandler (not served).
package com.pubmatic.sdk.common.utility;

public class POBTimeoutHandler {
    public interface POBTimeoutHandlerListener {
        void onTimeout();
    }
}
