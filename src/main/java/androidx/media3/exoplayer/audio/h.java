/*
 * Defers a call that takes one boolean as a Runnable keyed by a case number. run copies the case,
 * flag and target into locals and dispatches to one of 16 branches. Most branches just forward the
 * flag. Case 12 updates an ad view's viewable state, and case 13 changes a player flag only when
 * it differs and then sends an event to the listeners. A second constructor fixes the case at 7.
 */
package androidx.media3.exoplayer.audio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.l4;
import com.google.android.material.internal.ViewUtils;
import com.inmobi.media.Tg;
import com.my.target.t_2;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.zmaticoo.sdk.video.exo.audio.v_2;

import io.appmetrica.analytics.impl.Zb;

import app.bidmachine.BidMachineLoader;

import app.common.ErrorLogger;

import ads.mraid.AdWebView;
import ads.mraid.MraidAd;
import ads.mraid.MraidBridge;
import ads.mraid.MraidView;

import playback.PlaybackComponent;
import playback.PlaybackPlayer;

import player.ListenerHolder;

import playerevents.FlagChangedEvent;

import util.RuntimeInfo;

import yads.sh3;
import yads.uk_2;

public final class h implements Runnable {
    public final int b;
    public final Object d;
    public final boolean c;

    /**
     * The case number comes first here; the constructor at the end takes the flag and the client
     * and sets the case itself.
     */
    public h(int caseId, Object target, boolean value) {
        this.b = caseId;
        this.d = target;
        this.c = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.b;
        boolean value = this.c;
        Object target = this.d;
        switch (caseId) {
            case 0:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) target, value);
                return;
            case 1:
                l4.k((l4) target, value);
                return;
            case 2:
                ((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target).skipSilenceEnabledChanged(value);
                return;
            case 3:
                ViewUtils.showKeyboard((View) target, value);
                return;
            case 4:
                com.mbridge.msdk.system.a_2.d((com.mbridge.msdk.system.a_2) target, value);
                return;
            case 5:
                t_2.a((t_2) target, value);
                return;
            case 6:
                ((com.startapp.sdk.adsbase.c) target).b(value);
                return;
            case 7:
                VungleWebClient.e(value, (VungleWebClient) target);
                return;
            case 8:
                Zb.a((Zb) target, value);
                return;
            case 9:
                sh3.b((ViewGroup) target, value);
                return;
            case 10:
                ((uk_2) target).a(value);
                return;
            case 11:
                ((v_2) target).a(value);
                return;
            case 12:
                BidMachineLoader bidMachineLoader = (BidMachineLoader) target;
                try {
                    MraidAd mraidAd = bidMachineLoader.ad;
                    if (mraidAd != null) {
                        MraidView mraidView = mraidAd.view;
                        // viewable is updated whether or not an expanded controller exists.
                        mraidView.viewable = value;
                        MraidBridge mraidBridge = mraidView.expandedController;
                        if (mraidBridge != null) {
                            AdWebView adWebView = mraidBridge.webView;
                            // The web view is always told shown or hidden, but notifyViewable is
                            // sent only once the bridge's ready flag is set; before that, only the
                            // stored flag changes.
                            if (value) {
                                adWebView.onShown();
                            } else {
                                adWebView.onHidden();
                            }
                            if (mraidBridge.ready.get()) {
                                mraidBridge.notifyViewable(value);
                            }
                        } else {
                            // Without an expanded controller, the view refreshes its own state
                            // instead.
                            mraidView.refreshState();
                        }
                    }
                    return;
                } catch (Throwable th) {
                    ErrorLogger.error(th);
                    return;
                }
            case 13:
                PlaybackComponent playbackComponent = (PlaybackComponent) ((ListenerHolder) target).component;
                int sdkInt = RuntimeInfo.sdkInt;
                PlaybackPlayer playbackPlayer = playbackComponent.player;
                // Equal values are skipped, so listeners get no event when nothing changed; for
                // example, enabled true with value true sends nothing.
                if (playbackPlayer.enabled != value) {
                    playbackPlayer.enabled = value;
                    playbackPlayer.listeners.sendEvent(23, new FlagChangedEvent(value, 5));
                    return;
                }
                return;
            case 14:
                Tg.a((Context) target, value);
                return;
            default:
                VastVideoAdPlayerView.c((VastVideoAdPlayerView) target, value);
                return;
        }
    }

    public h(boolean value, VungleWebClient client) {
        // The case is fixed at 7, so run always takes the VungleWebClient.e branch, which receives
        // the flag before the client.
        this.b = 7;
        this.c = value;
        this.d = client;
    }
}
