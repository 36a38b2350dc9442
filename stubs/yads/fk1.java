// Stand-in for the Yandex Mobile Ads SDK's internal bundle reader (not served): a, which ThrowingHelper calls; no SDK, so null.
package yads;

import android.os.Bundle;

public final class fk1 {
    public static oq_2 a(Bundle bundle) {
        return null;
    }
}
