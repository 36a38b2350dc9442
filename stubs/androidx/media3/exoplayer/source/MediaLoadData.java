// Stand-in for Media3's MediaLoadData (not served; ExoPlayer 2 is): with no player there is nothing for it to do.
package androidx.media3.exoplayer.source;

public class MediaLoadData {
}
