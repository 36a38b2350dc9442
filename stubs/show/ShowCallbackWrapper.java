// Stand-in for an ad SDK's show callback (not served): ready and shown flags, failures handed to its handler.
package show;

import ads.AdEventListener;
import errors.AdError2;
import listeners.LoadListener;

public class ShowCallbackWrapper implements AdEventListener, LoadListener {
    public boolean ready;
    public boolean shown;
    public final Handler handler = new Handler();

    public void markReady() {
        ready = true;
    }

    public void markShown() {
        shown = true;
    }

    @Override
    public void onAdClicked() {
    }

    public static class Handler {
        public AdError2 loadError;
        public AdError2 showError;

        public void processLoadFail(AdError2 error) {
            loadError = error;
        }

        public void processShowFail(AdError2 error) {
            showError = error;
        }
    }
}
