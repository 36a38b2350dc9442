// Stand-in for Media3's (ExoPlayer 2 is served instead) CompositingVideoSinkProvider (not served): with no ad there is nothing for it to do.
package androidx.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public static void a(CompositingVideoSinkProvider provider) {
    }
}
