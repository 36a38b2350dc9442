// Stand-in for an ad SDK's interstitial loader (not served): never has an ad.
package adloaders;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialLoader {
    public final Object factory;
    public final LoaderConfig config;
    public final Object owner;
    public final LoadCallback callback;

    public InterstitialLoader(Object factory, LoaderConfig config, Object owner, LoadCallback callback) {
        this.factory = factory;
        this.config = config;
        this.owner = owner;
        this.callback = callback;
    }

    public void load(AdRequest request) {
        callback.onResult(null);
    }
}
