// Stand-in for an ad SDK's banner loader (not served): never has an ad.
package adloaders;

import com.google.android.gms.ads.AdRequest;

public final class BannerLoader {
    public final Object factory;
    public final LoaderConfig config;
    public final Object owner;
    public final LoadCallback callback;

    public BannerLoader(Object factory, LoaderConfig config, Object owner, LoadCallback callback) {
        this.factory = factory;
        this.config = config;
        this.owner = owner;
        this.callback = callback;
    }

    public void load(AdRequest request) {
        callback.onResult(null);
    }
}
