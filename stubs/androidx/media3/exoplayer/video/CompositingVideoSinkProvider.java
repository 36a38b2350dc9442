// Stand-in for Media3's CompositingVideoSinkProvider (not served; ExoPlayer 2 is): with no player there is nothing for it to do.
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public static void a(CompositingVideoSinkProvider provider) {
    }
}
