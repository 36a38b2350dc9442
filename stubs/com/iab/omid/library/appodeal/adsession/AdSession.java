// Stand-in for the IAB Open Measurement SDK's AdSession (Appodeal's copy, not served): no measurement, calls do nothing.
package com.iab.omid.library.appodeal.adsession;

import android.view.View;

public abstract class AdSession {
    public abstract void finish();

    public abstract void error(ErrorType errorType, String message);

    public abstract void registerAdView(View adView);

    public abstract void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason);
}
