/*
 * Static helpers shared across the app: a main-thread handler, a background handler and a task
 * executor, all created once when the class loads, plus thread-hopping runners built on them. It
 * also covers lenient parsing and JSON conversion, package, permission and connectivity lookups,
 * quiet closing and flushing, and MD5 and hex formatting. Most helpers log failures through
 * ErrorLogger and return null or false instead of throwing, so callers must check those results.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import display.DisplayUtils;

import io.bidmachine.Executable;
import io.bidmachine.SimpleContextProvider;

import java.io.Closeable;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;

import player.PropertiesHolder;

import org.json.JSONObject;

import tasks.TaskExecutor;

import views.ViewUtils;

/**
 * Abstract and made only of static members, so it is used through the class rather than through
 * instances.
 */
public abstract class CommonUtils {

    private static final char[] hexDigitsLower = "0123456789abcdef".toCharArray();
    public static final char[] hexDigitsUpper = "0123456789ABCDEF".toCharArray();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Handler backgroundHandler;
    public static final TaskExecutor backgroundExecutor;

    static {
        // The background thread starts once during class loading, so its looper exists before
        // anything posts to backgroundHandler.
        HandlerThread backgroundHandlerThread = new HandlerThread("BackgroundHandlerThread");
        backgroundHandlerThread.start();
        backgroundHandler = new Handler(backgroundHandlerThread.getLooper());
        backgroundExecutor = new TaskExecutor(new PropertiesHolder(10));
    }

    /**
     * Numbers convert directly, so Integer 3 gives 3.0f. Anything else is parsed from its
     * toString, so "1.5" gives 1.5f while "", "abc" or null give null.
     */
    @Nullable
    public static Float parseFloatOrNull(@Nullable Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        String data = value.toString();
        if (!TextUtils.isEmpty(data)) {
            try {
                return Float.parseFloat(data);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Prefers an activity found from the context, then the context of the ad view's parent view,
     * then the ad view's own context, and finally the given context.
     */
    public static Context getActivityContext(@NonNull Context context, @Nullable View adView) {
        SimpleContextProvider contextSource = new SimpleContextProvider(context);
        Activity activity = contextSource.getActivity();
        if (activity != null) {
            return activity;
        }
        if (adView != null) {
            View parentView = ViewUtils.findParentView(adView);
            if (parentView != null) {
                return parentView.getContext();
            } else {
                return adView.getContext();
            }
        }
        return context;
    }

    /**
     * Cache for getAppVersionName; it stays null when the lookup fails or the version name is
     * null, so the next call tries again.
     */
    @Nullable
    public static String appVersionName;
    public static String appName;

    public static String getAppVersionName(Context context) {
        if (appVersionName == null) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                if (versionName != null) {
                    appVersionName = versionName;
                }
            } catch (Exception exception) {
                ErrorLogger.logThrowable(exception);
            }
        }
        return appVersionName;
    }

    public static boolean isHttpUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and any exception from close is logged rather than thrown; flushQuietly
        // below follows the same rule.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
            ErrorLogger.logThrowable(ignored);
        }
    }

    public static void flushQuietly(OutputStream outputStream) {
        try {
            if (outputStream != null) {
                outputStream.flush();
            }
        } catch (Exception ignored) {
            ErrorLogger.logThrowable(ignored);
        }
    }

    @Nullable
    public static ConnectivityManager getConnectivityManager(final Context context) {
        // Returns null when the network-state permission is missing, after logging a message, and
        // also when the service lookup throws.
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            try {
                return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Throwable throwable) {
                ErrorLogger.logThrowable(throwable);
            }
        } else {
            ErrorLogger.logMessage(new PropertiesHolder(9));
        }
        return null;
    }

    public static Size getScreenSize(Context context) {
        DisplayMetrics displayMetrics = DisplayUtils.getDisplayMetrics(context);
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static void executeIfNotNull(@Nullable final Object object,
                             @NonNull final Executable executor) {
        if (object != null) {
            executor.execute(object);
        }
    }

    public static void runOnBackgroundThread(final Runnable task) {
        // Runs the task inline when already on the background looper and otherwise queues it
        // there, so an inline run happens ahead of tasks still waiting in the queue.
        // runOnMainThread does the same for the main looper.
        if (Looper.myLooper() == backgroundHandler.getLooper()) {
            task.run();
        } else {
            backgroundHandler.post(task);
        }
    }

    public static void runOnMainThread(final Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static HashMap jsonToMap(JSONObject json) {
        final HashMap<String, String> map = new HashMap<>();
        final Iterator<String> iter = json.keys();
        while (iter.hasNext()) {
            final String key = iter.next();
            final Object value = json.opt(key);
            // Every value is stored as its toString text, so numbers become strings and nested
            // objects or arrays become their JSON text.
            if (value != null) map.put(key, value.toString());
        }
        return map;
    }

    public static boolean hasPermission(Context context, String permission) {
        // An empty or null permission, a denial and any exception all give false; the check is
        // made for this process's pid and uid.
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        try {
            final int result = context.checkPermission(permission,
                    android.os.Process.myPid(),
                    android.os.Process.myUid());
            return (result == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            return false;
        }
    }

    public static String md5Base36(final String text) {
        // Encodes the text with the platform default charset before hashing.
        final byte[] bytes = text.getBytes();
        byte[] digest = null;
        try {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bytes);
            digest = md.digest();
        } catch (final NoSuchAlgorithmException e) {
            ErrorLogger.logThrowable(e);
        }
        // The 16-byte digest is read as a signed number and made positive, then written in base
        // 36. Leading zero bytes vanish, so the length of the result varies.
        final BigInteger bi = new BigInteger(digest).abs();
        return bi.toString(36);
    }

    // Formats the bytes as upper-case hex pairs separated by colons.
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) return null;
        if (bytes.length == 0) return "";
        char[] digits = hexDigitsUpper;
        // Two hex digits per byte plus a colon between neighbours: the 2 bytes {0x0A, 0xFF} need 5
        // chars and give "0A:FF".
        char[] buf = new char[bytes.length * 3 - 1];
        int i = 0;
        for (int idx = 0; idx < bytes.length; idx++) {
            // Masking with 0xff turns negative bytes into 0 to 255, so -1 becomes 255 and both
            // nibbles index the digit table within 0 to 15.
            int byteInt = (int) bytes[idx] & 0xff;
            buf[i++] = digits[byteInt >>> 4];
            buf[i++] = digits[byteInt & 0x0f];
            if (idx < bytes.length - 1) {
                buf[i++] = ':';
            }
        }
        return new String(buf);
    }
}
