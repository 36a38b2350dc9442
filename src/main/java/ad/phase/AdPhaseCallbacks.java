/*
 * Declares the ad lifecycle callbacks. A request result, a render result on error and
 * privacy-sheet parameters on events are the only data they pass.
 */
package ad.phase;

import ads.core.RequestResult;
import ads.render.AdaptiveRenderingResult;
import ads.render.PrivacySheetParams;

public interface AdPhaseCallbacks {
    void onAdClicked();

    void onAdClosed();

    void onAdCompleted();

    void onAdDismissed();

    void onAdError(AdaptiveRenderingResult result);

    void onAdEvent(PrivacySheetParams params);

    void onAdReady();

    void onAdRequestResult(RequestResult result);

    void onAdStarted();
}
