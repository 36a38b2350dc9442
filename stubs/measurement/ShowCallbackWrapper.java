// Stand-in for the BidMachine SDK's request with show callbacks (not served): its delegate keeps the visibility source.
package measurement;

import app.common.AdNetworkType;

public class ShowCallbackWrapper extends network.AdRequest {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public AdNetworkType visibilitySource;

        public void setVisibilitySource(AdNetworkType source) {
            this.visibilitySource = source;
        }
    }
}
