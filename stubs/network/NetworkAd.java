// Stand-in for the BidMachine SDK's network ad (not served): the calls an ad network adapter answers.
package network;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

public abstract class NetworkAd {
    public abstract void load(ContextProvider context, AdRequest request, MediaData mediaData, AdCallback callback, NetworkAdUnit adUnit);

    public abstract void destroy();

    public abstract void onShown();

    public abstract void onActiveChanged(boolean active);

    public abstract void onRendererConfigured(RendererConfiguration configuration);
}
