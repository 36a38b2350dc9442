/*
 * Adapts a two-argument function to many unrelated callbacks by holding two captured values and an
 * int selector. invoke() casts the captured values and both call arguments to the types that
 * selector expects. Selectors 0, 1 and 7 forward to other functions and return their result; the
 * rest run inline handlers and return Unit. Selectors 4 to 6 take Offset arguments: a supplied
 * Function0 overrides the default handling, otherwise the first offset becomes a click point.
 * Selectors 8 to 10 and the default turn an ad-creation result into either a load call or a
 * failure report, and any selector above 10 reaches the default branch.
 */
package androidx.compose.runtime;

import android.content.res.Resources;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.savedstate.serialization.SavedStateConfiguration;

import com.appodeal.ads.C0;
import com.appodeal.ads.q_2;
import com.appodeal.ads.u5_2;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

import org.zaldetra.sdk.adapter.AdEvent;
import org.zaldetra.sdk.adapter.DemandId;
import org.zaldetra.sdk.ads.banner.BannerFormat;
import org.zaldetra.sdk.config.BidonError;

import coroutines.CoroutineLauncher;

import tracking.TrackingState;

public final class e implements Function2 {
    /**
     * First captured value. Its type depends on the selector; for example, under selector 8 it
     * holds another e acting as the result callback.
     */
    public final Object c;
    /**
     * Second captured value, cast per selector. Under selector 8 it is the BannerFormat named in
     * the failure message.
     */
    public final Object d_3;
    /**
     * Selector read by invoke(). Values 0 to 10 have their own cases and any other value uses the
     * default branch.
     */
    public final int b;

    public e(int arg1, Object arg2, Object arg3) {
        this.b = arg1;
        this.c = arg2;
        this.d_3 = arg3;
    }

    /**
     * Takes the same values in a different order: kind becomes the selector, while command and
     * runnable become the two captured values.
     */
    public e(Object command, Object runnable, int ignored, int kind) {
        this.b = kind;
        this.c = command;
        this.d_3 = runnable;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int arg = this.b;
        Object v1 = this.c;
        Object v2 = this.d_3;
        switch (arg) {
            case 0:
                return ComposerKt.b((RememberManager) v1, (SlotWriter) v2, (Integer) arg1, arg2);
            case 1:
                return C0.a((q_2) v1, (u5_2) v2, (Integer) arg1, (Boolean) arg2);
            case 2: {
                Modifier modifier = (Modifier) v1;
                Function1 callback = (Function1) v2;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.e.a(modifier, callback, composer, 1);
                return Unit.a;
            }
            case 3: {
                r_2 renderer = (r_2) v1;
                Modifier modifier = (Modifier) v2;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b_2.b(renderer, modifier, composer, 1);
                return Unit.a;
            }
            case 4: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g companion = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g) v1;
                Function0 fo = (Function0) v2;
                Offset offset = (Offset) arg1;
                Offset offset2 = (Offset) arg2;
                long offs = offset.unbox_impl();
                // The first offset's coordinates are truncated to int before conversion. The
                // resulting point is stored in companion.j before the override check, so it is
                // recorded even when the override handles the event.
                float fX = io.sentry.config.a_2.a((int) Offset.getX_impl(offs));
                float fY = io.sentry.config.a_2.a((int) Offset.getY_impl(offs));
                companion.j = new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(fX, fY);
                // A non-null override takes over entirely; the click path below runs only when it
                // is null.
                if (fo != null) {
                    fo.invoke();
                } else {
                    long clickOffset = offset.unbox_impl();
                    float x2 = io.sentry.config.a_2.a((int) Offset.getX_impl(clickOffset));
                    float y2 = io.sentry.config.a_2.a((int) Offset.getY_impl(clickOffset));
                    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g clickPoint = new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(x2, y2);
                    String clickUrl = companion.b.d;
                    // Without a click URL, the event ends after the point is stored. With one, the
                    // point is passed to k, then the state a_2.a is applied, then the URL is
                    // passed to g, in that order.
                    if (clickUrl != null) {
                        companion.k.d(clickPoint);
                        companion.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a_2.a);
                        companion.g.a(clickUrl);
                    }
                }

                return Unit.a;
            }
            case 5: {
                Function0 fo1 = (Function0) v1;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2 linear = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2) v2;
                Offset offset1 = (Offset) arg1;
                Offset offset2 = (Offset) arg2;
                if (fo1 != null) {
                    fo1.invoke();
                    return Unit.a;
                } else {
                    long offset = offset1.unbox_impl();
                    // Pixel offsets are truncated to whole pixels, then divided by the system
                    // display density. For example, an x of 301.7 px at density 2.0 becomes 301 /
                    // 2.0 = 150.5.
                    float x = (int) Offset.getX_impl(offset) / Resources.getSystem().getDisplayMetrics().density;
                    float y = (int) Offset.getY_impl(offset) / Resources.getSystem().getDisplayMetrics().density;
                    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g clickPoint = new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(x, y);
                    String url = linear.b.b;
                    // A null URL means the event is consumed with no tracking, no hand-off and no
                    // coroutine.
                    if (url != null) {
                        TrackingState playerState = linear.f;
                        List trackings = (List)playerState.trackings;
                        // When trackings are already null, tracking is skipped, but the URL is
                        // still passed to c and the coroutine is still launched.
                        if (trackings != null) {
                            k1 trackingEvent = (k1)playerState.trackingEvent;
                            com.moloco.sdk.xenoss.sdkdevkit.android.core.services.i trackerService = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.i)playerState.trackerService;

                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.o_2 playback = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.o_2)playerState.playbackState;
                            w_2.h(trackingEvent, trackings, playback.b(), trackerService, clickPoint);
                            // trackings are fired only once
                            playerState.trackings = null;
                        }

                        linear.c.a(url);
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a_2 clickThrough = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a_2.ClickThrough;
                        // The launch is fire-and-forget on linear.d, so invoke returns without
                        // waiting for it.
                        CoroutineLauncher.launch(linear.d, null, null, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b_2(linear, clickThrough, null, 24), 3);
                    }

                    return Unit.a;
                }
            }
            case 6: {
                Function0 fo2 = (Function0) v1;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f linear1 = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f) v2;
                Offset offset1 = (Offset) arg1;
                Offset offset2 = (Offset) arg2;
                if (fo2 != null) {
                    fo2.invoke();
                } else {
                    long offset = offset1.unbox_impl();
                    // Same conversion as selector 5. Here the point goes to b with true, and this
                    // branch makes no URL check.
                    float x = (int) Offset.getX_impl(offset) / Resources.getSystem().getDisplayMetrics().density;
                    float y = (int) Offset.getY_impl(offset) / Resources.getSystem().getDisplayMetrics().density;
                    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g clickPoint = new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(x, y);
                    linear1.b(true, clickPoint);
                }

                return Unit.a;
            }
            case 7:
                return SerializableSaverKt.b((KSerializer) v1, (SavedStateConfiguration) v2, (SaverScope) arg1, arg2);
            case 8: {
                e callback = (e) v1;
                BannerFormat format = (BannerFormat) v2;
                Banner banner = (Banner) arg1;
                MolocoAdError.AdCreateError error = (MolocoAdError.AdCreateError) arg2;
                // A created banner is passed on with a null error. Otherwise the callback gets a
                // null ad and an Exception built from the format and the create error. With no
                // error, both slots read "null", giving "F wasn't created. Error: null, code:
                // null" for a format named F.
                if (banner != null) {
                    callback.invoke(banner, null);
                } else {
                    String message = format.name() + " wasn't created. Error: " + (error != null ? error.getDescription() : null) + ", code: " + String.valueOf(error != null ? Integer.valueOf(error.getErrorCode()) : null);
                    callback.invoke((Object) null, new Exception(message));
                }

                return Unit.a;
            }
            case 9: {
                org.zaldetra.moloco.impl.e bannerAdListener = (org.zaldetra.moloco.impl.e) v1;
                org.zaldetra.moloco.impl.b_2 loadParams = (org.zaldetra.moloco.impl.b_2) v2;
                Banner ad = (Banner) arg1;
                Throwable t = (Throwable) arg2;
                if (ad != null) {
                    // The created banner is stored on the listener before load is called, so c is
                    // already set when the load starts.
                    bannerAdListener.c = ad;
                    ad.load(loadParams.e, bannerAdListener.d);
                } else {
                    DemandId demandId = org.zaldetra.moloco.d.a;
                    String message;
                    // The throwable's message is used when present; a null throwable, or one
                    // without a message, falls back to the fixed text.
                    if (t == null || (message = t.getMessage()) == null) {
                        message = "Created banner is null.";
                    }
                    BidonError.Unspecified error = new BidonError.Unspecified(demandId, null, message, 2, null);
                    AdEvent.LoadFailed event = new AdEvent.LoadFailed(error);
                    // Failure is reported as an Unspecified error inside a LoadFailed event,
                    // emitted through a with the adapter's fixed demand id; nothing is thrown.
                    bannerAdListener.a.emitEvent(event);
                }

                return Unit.a;
            }
            case 10: {
                org.zaldetra.moloco.impl.i adListener = (org.zaldetra.moloco.impl.i) v1;
                org.zaldetra.moloco.impl.f loadParam = (org.zaldetra.moloco.impl.f) v2;
                InterstitialAd interstitial = (InterstitialAd) arg1;
                MolocoAdError.AdCreateError createError = (MolocoAdError.AdCreateError) arg2;
                if (interstitial != null) {
                    // As with banners, the ad is stored in c before load is called with the
                    // parameters' d and the listener's d.
                    adListener.c = interstitial;
                    interstitial.load(loadParam.d, adListener.d);
                } else {
                    DemandId demandId = org.zaldetra.moloco.d.a;
                    String description;
                    // This branch reads the create error's description, not a throwable message,
                    // falling back to fixed text when the error or its description is null.
                    if (createError == null || (description = createError.getDescription()) == null) {
                        description = "Created interstitial is null.";
                    }
                    BidonError.Unspecified error = new BidonError.Unspecified(demandId, null, description, 2, null);
                    AdEvent.LoadFailed event = new AdEvent.LoadFailed(error);
                    adListener.a.emitEvent(event);
                }
                return Unit.a;
            }
            default: {
                // Any selector outside 0 to 10 arrives here, so a value of the wrong type fails at
                // this first cast with ClassCastException.
                org.zaldetra.moloco.impl.l adListener1 = (org.zaldetra.moloco.impl.l) v1;
                org.zaldetra.moloco.impl.f loadParams1 = (org.zaldetra.moloco.impl.f) v2;
                RewardedInterstitialAd ad1 = (RewardedInterstitialAd) arg1;
                MolocoAdError.AdCreateError createError = (MolocoAdError.AdCreateError) arg2;
                if (ad1 != null) {
                    adListener1.c = ad1;
                    ad1.load(loadParams1.d, adListener1.d);
                } else {
                    DemandId demandId = org.zaldetra.moloco.d.a;
                    String description;
                    // Same pattern as the interstitial branch, with its own fallback text when no
                    // description is available.
                    if (createError == null || (description = createError.getDescription()) == null) {
                        description = "Created rewarded is null.";
                    }
                    BidonError.Unspecified error = new BidonError.Unspecified(demandId, null, description, 2, null);
                    AdEvent.LoadFailed event = new AdEvent.LoadFailed(error);
                    adListener1.a.emitEvent(event);
                }
                return Unit.a;
            }
        }
    }
}
