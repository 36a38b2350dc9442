/*
 * Loads an mbridge native ad. It builds the request properties from the placement and unit ids and
 * turns video on or off according to the requested media content type. It preloads with those
 * properties, then creates a handler bound to the resumed activity and starts the load. Results
 * reach the callback through a MultiCallbackHolder that wraps both the callback and the handler.
 */
package com.appodeal.ads.adapters.mintegral.native_ad;

import android.app.Activity;

import com.appodeal.ads.NativeMediaViewContentType;
import com.appodeal.ads.adapters.mintegral.MintegralAdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.Map;

import app.bridge2.MultiCallbackHolder;

public final class NativeAdLoader2 extends UnifiedNative<MintegralAdUnitParams> {
    @Override
    public final void load(ContextProvider context, UnifiedNativeParams params, MintegralAdUnitParams adUnitParams, UnifiedNativeCallback callback) {
        Activity resumedActivity = context.getResumedActivity();
        // With no resumed activity this reports a load failure to the callback and returns.
        if (resumedActivity == null) {
            callback.onAdLoadFailed(LoadingError.InternalError);
            return;
        }
        Map<String, Object> nativeProperties = MBNativeHandler.getNativeProperties(adUnitParams.placementId, adUnitParams.unitId);
        // Any content type other than NoVideo enables video and adds a fixed 1200 by 627 video
        // size; NoVideo only sets the flag to false.
        if (NativeMediaViewContentType.NoVideo != params.getNativeMediaContentType()) {
            nativeProperties.put("native_video_width", 1200);
            nativeProperties.put("native_video_height", 627);
            nativeProperties.put("videoSupport", true);
        } else {
            nativeProperties.put("videoSupport", false);
        }
        // The preload gets the same property map later given to the handler, so both see the video
        // settings made above.
        MBridgeSDKFactory.getMBridgeSDK().preload(nativeProperties);
        MBNativeHandler mBNativeHandler = new MBNativeHandler(nativeProperties, resumedActivity);
        // The listener is attached before load is called, so the handler already has it when
        // results arrive.
        mBNativeHandler.setAdListener(new MultiCallbackHolder(callback, mBNativeHandler));
        mBNativeHandler.load();
    }

    @Override
    public final void onDestroy() {

    }
}
