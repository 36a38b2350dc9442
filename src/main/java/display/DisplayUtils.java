/*
 * Reads display metrics from the given context's resources, so they follow that context's
 * configuration.
 */
package display;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
