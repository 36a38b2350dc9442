// Stand-in for an ad SDK's logger (not served): writes to android.util.Log.
package adplayerui;

public final class Log {
    public static final Log instance = new Log();

    public static void d(String format, Object... args) {
        android.util.Log.d("AdPlayer", String.format(format, args));
    }

    public void log(String tag, String format, int level, Object[] args) {
        android.util.Log.println(level, tag, String.format(format, args));
    }
}
