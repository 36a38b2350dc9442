/*
 * Checks whether a whole string looks like a Pinterest host URL.
 */
package url;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2;

import java.util.regex.Pattern;

import sl.n_2;

public abstract class UrlValidator {
    public static final n_2 PINTEREST_PATTERN = new n_2(new b_2(16));

    public static boolean isPinterestUrl(String str) {
        return Pattern.compile("^.+pinterest.[a-z,.]+/?$").matcher(str).matches();
    }
}
