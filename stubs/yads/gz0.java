// Stand-in for the Yandex Mobile Ads SDK's internal bundle reader (not served): b, which ThrowingHelper calls; no SDK, so null.
package yads;

import android.os.Bundle;

public final class gz0 {
    public static oq_2 b(Bundle bundle) {
        return null;
    }
}
