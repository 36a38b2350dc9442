/*
 * Routes either an ad-creation result (an ad and an optional creation error) or a Compose call to
 * one target picked by b, all through a single Function2 type. Opcodes 0 and 1 forward
 * interstitial and rewarded results to MolocoMediationAdapter. Opcode 3 and the default forward
 * them to the interstitial and rewarded-video adapters, and opcode 2 renders companion content
 * with the Composer. The captured operands c, e and d are final and fixed by the constructors.
 */
package com.applovin.mediation.adapters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.ironsource.adapters.moloco.interstitial.MolocoInterstitialAdapter;
import com.ironsource.adapters.moloco.rewardedvideo.MolocoRewardedVideoAdapter;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class d implements Function2 {
    /**
     * Values 0 to 3 select a named case, and every other value reaches the rewarded-video default.
     */
    public final int b;
    public final Object c;
    public final Object e;
    public final Object d;

    // Always selects the companion branch; the int argument is not used.
    public d(g companionData, Function0 onExpandClicked, Modifier modifier, int opcode) {
        this.b = 2;
        this.c = companionData;
        this.e = onExpandClicked;
        this.d = modifier;
    }

    /**
     * Stores first in c, second in e and third in d. The branch picked by opcode decides what
     * types these must be.
     */
    public d(Object first, Object second, Object third, int opcode) {
        this.b = opcode;
        this.c = first;
        this.e = second;
        this.d = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (b) {
            case 0:
                // c, e and d supply the adapter, listener and parameters, which come before the ad
                // and the error from invoke.
                return MolocoMediationAdapter.a(
                        (MolocoMediationAdapter) this.c,
                        (MaxInterstitialAdapterListener) this.e,
                        (MaxAdapterResponseParameters) this.d,
                        (InterstitialAd) arg1,
                        (MolocoAdError.AdCreateError) arg2);
            case 1:
                // Same as case 0, but with a rewarded listener and a RewardedInterstitialAd as
                // arg1.
                return MolocoMediationAdapter.f(
                        (MolocoMediationAdapter) this.c,
                        (MaxRewardedAdapterListener) this.e,
                        (MaxAdapterResponseParameters) this.d,
                        (RewardedInterstitialAd) arg1,
                        (MolocoAdError.AdCreateError) arg2);
            case 2:
                g companionData = (g) this.c;
                Function0 onExpandClicked = (Function0) this.e;
                Modifier modifier = (Modifier) this.d;
                // arg1 must be the Composer. arg2 is only checked to be a non-null Integer, and
                // its value is not used.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b_2.a(companionData, onExpandClicked, modifier, composer, 385);
                return Unit.INSTANCE;
            case 3:
                // Here e holds a String, which is passed ahead of the smash listener in d.
                return MolocoInterstitialAdapter.a(
                        (MolocoInterstitialAdapter) this.c,
                        (String) this.e,
                        (InterstitialSmashListener) this.d,
                        (InterstitialAd) arg1,
                        (MolocoAdError.AdCreateError) arg2);
            default:
                // Reached for any opcode outside 0 to 3, negatives included. arg1 must be a
                // RewardedInterstitialAd, or the cast throws.
                return MolocoRewardedVideoAdapter.a(
                        (MolocoRewardedVideoAdapter) this.c,
                        (String) this.e,
                        (RewardedVideoSmashListener) this.d,
                        (RewardedInterstitialAd) arg1,
                        (MolocoAdError.AdCreateError) arg2);
        }
    }
}
