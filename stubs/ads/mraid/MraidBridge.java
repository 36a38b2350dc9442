// Stand-in for an ad SDK's MRAID bridge MraidBridge (not served).
package ads.mraid;

import java.util.concurrent.atomic.AtomicBoolean;

public class MraidBridge {
    public AdWebView webView;
    public final AtomicBoolean ready = new AtomicBoolean();

    public void notifyViewable(boolean viewable) {
    }
}
