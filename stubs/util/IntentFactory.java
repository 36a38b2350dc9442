// Stand-in for an ad SDK's link parser (not served).
package util;

import android.net.Uri;

public final class IntentFactory {
    public static Uri parse(String url) {
        return Uri.parse(url);
    }
}
