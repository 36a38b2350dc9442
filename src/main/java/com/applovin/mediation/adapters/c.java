/*
 * Adapts two-argument Kotlin callbacks from several ad flows into one Function2 class, with the
 * branch selected by b. Banner and native creation results go to MolocoMediationAdapter helpers,
 * three composable content lambdas call renderer UI functions with a Composer, and any other
 * opcode forwards a banner result to MolocoBannerAdapter. The four captured operands live in c, d,
 * e and f, but the constructors store their arguments in different orders, so each call site must
 * match the field each branch reads. invoke returns the helper's result or Unit.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.ironsource.adapters.moloco.banner.MolocoBannerAdapter;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.x_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import content.ContentBuilder;

public final class c implements Function2 {
    /**
     * Opcodes 0 to 4 select a named case, and any other value reaches the banner-adapter default.
     */
    public final int b;
    public final Object c;
    /**
     * e and d are declared out of order, and which constructor argument lands in which field
     * differs per constructor.
     */
    public final Object e;
    public final Object d;
    public final Object f;

    /**
     * Fixes opcode 1 and stores the parameters in d and the activity in f, matching what the
     * native branch reads.
     */
    public c(MolocoMediationAdapter adapter, MaxNativeAdAdapterListener listener, MaxAdapterResponseParameters params, Activity activity) {
        this.b = 1;
        this.c = adapter;
        this.e = listener;
        this.d = params;
        this.f = activity;
    }

    /**
     * Stores second in e, third in f and fourth in d. For opcode 0 that means format, then
     * listener, then parameters, because case 0 reads e as the format, f as the listener and d as
     * the parameters.
     */
    public c(Object first, Object second, Object third, Object fourth, int opcode) {
        this.b = opcode;
        this.c = first;
        this.e = second;
        this.f = third;
        this.d = fourth;
    }

    // The fifth argument is not used; the last one selects the branch.
    public c(Object first, Object second, ContentBuilder contentBuilder, Object third, int opcode, int param2) {
        this.b = param2;
        this.c = first;
        this.e = second;
        this.f = contentBuilder;
        this.d = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (b) {
            case 0:
                Banner banner = (Banner) arg1;
                MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError) arg2;
                // The adapter and three captures come before the created banner and its error, and
                // the helper's return value is returned unchanged.
                return MolocoMediationAdapter.j(
                        (MolocoMediationAdapter) this.c,
                        (MaxAdFormat) this.e,
                        (MaxAdViewAdapterListener) this.f,
                        (MaxAdapterResponseParameters) this.d,
                        banner,
                        error);
            case 1:
                return MolocoMediationAdapter.b(
                        (MolocoMediationAdapter) this.c,
                        (MaxNativeAdAdapterListener) this.e,
                        (MaxAdapterResponseParameters) this.d,
                        (android.app.Activity) this.f,
                        (NativeAd) arg1,
                        (MolocoAdError.AdCreateError) arg2);
            case 2:
                Modifier modifier = (Modifier) this.c;
                String placementName = (String) this.e;
                Function0 onAdClick = (Function0) this.f;
                s0_2 adUiState = (s0_2) this.d;
                // In the composable branches, arg1 is the Composer and arg2 an Integer. The cast
                // and getClass() only check that arg2 is a non-null Integer; its value is ignored,
                // and a fixed int is passed to the composable instead.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                x_2.a(modifier, placementName, onAdClick, adUiState, composer, 385);
                return Unit.INSTANCE;
            case 3:
                Activity activity = (android.app.Activity) this.c;
                m vastAd = (m) this.e;
                Function2 onAdEvent = (Function2) this.f;
                t_2 renderer = (t_2) this.d;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Same pattern as case 2: the activity, VAST ad, event callback and renderer are
                // read from c, e, f and d in that order.
                w_2.f(activity, vastAd, onAdEvent, renderer, composer2, 1);
                return Unit.INSTANCE;
            case 4:
                s_2 companionState = (s_2) this.c;
                Function0 onCompanionClicked = (Function0) this.e;
                Function0 onCompanionAvailable = (Function0) this.f;
                Modifier modifierLocal = (Modifier) this.d;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The companion state, the two callbacks and the modifier are passed along with
                // the Composer, and the result is again Unit.
                u_2.a(companionState, onCompanionClicked, onCompanionAvailable, modifierLocal, composer3, 1);
                return Unit.INSTANCE;
            default:
                Banner loadedBanner = (Banner) arg1;
                MolocoAdError.AdCreateError bannerError = (MolocoAdError.AdCreateError) arg2;
                // Any opcode other than 0 to 4 ends here. The BannerSmashListener is c, the
                // adapter e, the layout params f and the string d, all passed ahead of the banner
                // and its error.
                return MolocoBannerAdapter.b(
                        (BannerSmashListener) this.c,
                        (MolocoBannerAdapter) this.e,
                        (FrameLayout.LayoutParams) this.f,
                        (String) this.d,
                        loadedBanner,
                        bannerError);
        }
    }
}
