// Stand-in for an ad SDK's native banner loader (not served): never has an ad.
package nativeads;

import adloaders.LoaderConfig;
import com.google.android.gms.ads.AdRequest;

public final class BannerAdLoader {
    public final Object factory;
    public final LoaderConfig config;
    public final Object owner;
    public final NativeLoadCallback callback;

    public BannerAdLoader(Object factory, LoaderConfig config, Object owner, NativeLoadCallback callback) {
        this.factory = factory;
        this.config = config;
        this.owner = owner;
        this.callback = callback;
    }

    public void load(AdRequest request) {
        callback.onResult(null);
    }
}
