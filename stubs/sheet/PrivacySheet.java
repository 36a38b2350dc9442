// Stand-in for an ad SDK's privacy sheet (not served): no ads, so nothing to show.
package sheet;

import ads.render.PrivacySheetParams;
import android.content.Context;

public final class PrivacySheet {
    public static void show(Context context, PrivacySheetParams params) {
    }
}
