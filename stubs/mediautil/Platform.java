// Stand-in for the media player's platform helper under the name the decompiled code uses: the served ExoPlayer Util.SDK_INT.
package mediautil;

public final class Platform {
    public static final int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
}
