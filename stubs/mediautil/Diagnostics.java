// Stand-in for the media player's log under the name the decompiled code uses: the served ExoPlayer Log.
package mediautil;

public final class Diagnostics {
    public static void logError(String tag, String message, Throwable error) {
        com.google.android.exoplayer2.util.Log.e(tag, message, error);
    }

    public static void check(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkState(expression);
    }
}
