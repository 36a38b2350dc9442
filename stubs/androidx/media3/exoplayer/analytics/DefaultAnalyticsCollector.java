// Stand-in for Media3's DefaultAnalyticsCollector (not served; ExoPlayer 2 is): with no player there is nothing for it to do.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void Q(DefaultAnalyticsCollector collector) {
    }
}
