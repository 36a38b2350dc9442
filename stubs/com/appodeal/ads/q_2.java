// Stand-in for Appodeal's mediation request (not served): its ad type, current unit and wait multipliers, and g_3, which hears of a unit that timed out.
package com.appodeal.ads;

import android.content.Context;
import com.appodeal.ads.modules.common.internal.adtype.AdType;

public class q_2 {
    public AdType f_3;
    public int y;
    public double w;
    public double x;

    public u5_2 t() {
        return null;
    }

    public void p(Context context) {
    }

    public double v() {
        return 0.0;
    }

    public final Listener g_3 = new Listener();

    public static final class Listener {
        public void i(u5_2 request, Object adObject, com.appodeal.ads.networking.LoadingError error) {
        }
    }
}
