// Stand-in for Appodeal's IAB ad load listener h (not served).
package com.appodeal.ads.adapters.iab.unified;

import android.content.Context;
import com.appodeal.ads.networking.LoadingError;

public interface h {
    void g(Context context, Object ad);

    void q(LoadingError error);
}
