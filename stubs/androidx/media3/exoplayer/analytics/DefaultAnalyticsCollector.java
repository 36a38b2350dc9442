// Stand-in for Media3's (ExoPlayer 2 is served instead) DefaultAnalyticsCollector (not served): with no ad there is nothing for it to do.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void Q(DefaultAnalyticsCollector collector) {
    }
}
