// Stand-in for AppLovin's MediationServiceImpl (not served).
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.c3_2;

public class MediationServiceImpl {
    public static void e(MediationServiceImpl service, c3_2 ad, h listener, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 adListener) {
    }
}
