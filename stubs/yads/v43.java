// Stand-in for the Yandex Mobile Ads SDK's internal bundle reader (not served): a, which MultiAdapter calls; no SDK, so null.
package yads;

import android.os.Bundle;

public final class v43 {
    public static oq_2 a(Bundle bundle) {
        return null;
    }
}
