// Stand-in for an ad SDK's MRAID fullscreen ad MraidFullscreenAd (not served).
package ads.mraid;

import media.MediaDownloadSource;

public class MraidFullscreenAd {
    public MediaDownloadSource downloadSource;
    public Object listener;
    public MraidController controller;
}
