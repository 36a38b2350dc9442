/*
 * Builds a Point from the resources' display metrics in pixels, with x as the width and y as the
 * height.
 */
package display;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class ScreenMetrics {

    public static Point getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
