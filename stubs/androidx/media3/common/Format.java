// Stand-in for Media3's Format (not served; ExoPlayer 2 is): with no player there is nothing for it to do.
package androidx.media3.common;

public class Format {
}
