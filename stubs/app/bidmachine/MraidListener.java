// Stand-in for the BidMachine SDK's MRAID load listener (not served): with no ad response there is no markup, so no request is accepted.
package app.bidmachine;

import ads.render.LoadType;
import network.AdCallback;
import network.FullscreenAdRequest;

public final class MraidListener {
    public final AdCallback callback;
    public String payload;
    public LoadType loadMode = LoadType.FullLoad;
    public boolean needsSession;

    public MraidListener(AdCallback callback) {
        this.callback = callback;
    }

    public boolean accepts(FullscreenAdRequest request) {
        return false;
    }
}
