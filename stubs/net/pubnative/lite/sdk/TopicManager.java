// Stand-in for Verve (HyBid) TopicManager (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package net.pubnative.lite.sdk;

import java.util.List;

public class TopicManager {
    public static void a(TopicManager manager, List topics) {
    }
}
