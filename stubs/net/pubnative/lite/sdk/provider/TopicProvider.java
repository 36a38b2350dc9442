// Stand-in for Verve (HyBid) TopicProvider (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk.provider;

import java.util.List;

public class TopicProvider {
    public interface Callback {
        void onResult(List topics);
    }
}
