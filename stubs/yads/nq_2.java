// Stand-in for the Yandex Mobile Ads SDK's internal bundle creator (not served): the member ThrowingHelper and MultiAdapter implement.
package yads;

import android.os.Bundle;

public interface nq_2 {
    oq_2 fromBundle(Bundle bundle);
}
