// Stand-in for an ad SDK's loaded native ad (not served).
package adobjects;

public final class LoadedNativeAdObject {
    public boolean released;

    public static void release(LoadedNativeAdObject ad) {
        ad.released = true;
    }
}
