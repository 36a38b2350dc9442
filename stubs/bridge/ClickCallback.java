// Stand-in for an ad SDK's URL-open callback (not served): reports the click to the listener once the URL is opened.
package bridge;

import ads.AdEventListener;
import launcher.UrlLaunchCallback;
import result.ResultListener;

public final class ClickCallback implements UrlLaunchCallback {
    public final AdEventListener listener;
    public final ResultListener resultListener;

    public ClickCallback(AdEventListener listener, ResultListener resultListener) {
        this.listener = listener;
        this.resultListener = resultListener;
    }

    @Override
    public void onResult(Object result) {
        listener.onAdClicked();
    }
}
