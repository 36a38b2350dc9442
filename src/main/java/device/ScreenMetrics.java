package device;

import android.content.Context;

import com.bumptech.glide.d;

/** Facts about the install that the ad logs report. */
public final class ScreenMetrics {
    /** The package of the store that installed the app, or null when it was installed otherwise. */
    public static String getInstallerName() {
        Context context = d.s();
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
