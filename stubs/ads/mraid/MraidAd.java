// Stand-in for an ad SDK's MRAID ad (not served); with no ads, none is ever loaded.
package ads.mraid;

public abstract class MraidAd {
    public MraidView view;

    public abstract void destroy();

    public abstract void show(Object activity);
}
