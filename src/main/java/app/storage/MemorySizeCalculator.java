/*
 * Captures memory-sizing inputs: the ActivityManager, screen dimensions from display metrics, and
 * a multiplier of 4 below API 26, 1 from API 26, or 0 on low-RAM devices from API 26.
 */
package app.storage;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import display.ScreenDimensions;

public final class MemorySizeCalculator {
    public static final int bitmapPoolScale = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryCategoryMultiplier = bitmapPoolScale;
    public final ScreenDimensions screenDimensions;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenDimensions = new ScreenDimensions(context.getResources().getDisplayMetrics());
        // isLowRamDevice is only consulted from API 26 onward; older devices keep the multiplier
        // at 4.
        if (Build.VERSION.SDK_INT < 26 || !this.activityManager.isLowRamDevice()) {
            return;
        }
        this.memoryCategoryMultiplier = 0.0f;
    }
}
