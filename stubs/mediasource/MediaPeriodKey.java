// Stand-in for the media player's media period id (not public under this name): its period uid and whether it is an ad.
package mediasource;

public class MediaPeriodKey {
    public Object periodUid;
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
