// Stand-in for an ad SDK's URL-open callback (not served): reports the click to the listener once the URL is opened.
package bridge;

import ads.AdEventListener;
import result.ResultListener;

public final class ClickCallback {
    public final AdEventListener listener;
    public final ResultListener resultListener;

    public ClickCallback(AdEventListener listener, ResultListener resultListener) {
        this.listener = listener;
        this.resultListener = resultListener;
    }
}
