// Stand-in for the Yandex Mobile Ads SDK's internal bundle reader (not served): b, which MultiAdapter calls; no SDK, so null.
package yads;

import android.os.Bundle;

public final class w03 {
    public static oq_2 b(Bundle bundle) {
        return null;
    }
}
