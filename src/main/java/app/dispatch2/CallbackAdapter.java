/*
 * Routes callbacks from many unrelated interfaces to one stored target, which each method casts to
 * the type it expects before forwarding. The creator must pair target and kind with the interface
 * the adapter is registered for; otherwise the cast throws ClassCastException when the callback
 * fires. Kind is read only in a(x_2, s_2), invoke and onExpandFailed, and the other methods ignore
 * it. subscribe builds a second adapter with kind 22 around a Flowable emitter, and that adapter's
 * onEventTrigger then feeds each trigger string into the stream.
 */
package app.dispatch2;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.my.target.instreamads.InstreamAd;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.l6;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.zmaticoo.sdk.video.exo.audio.p_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.provider.TopicProvider;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.utils.browser.BrowserActivity;

import app.config.ActionDispatcher;
import app.browser.BrowserFragment;
import app.mainscreen.PremiumViewModel;
import app.mainscreen.PromoActionCoroutine;
import mainscreen.ViewModelHolder;
import app.remoteconfig.RemoteConfigManager;

import player.ChapterEvent;
import player.ErrorReporter2;
import player.ProgressEvent;
import player.StreamEvent;

import data.DataEvent;

import state.PlayerHolder;

import io.reactivex.Emitter;

import coroutines.CoroutineLauncher;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import callbacks.Receiver;

import yads.di3;
import yads.jn2;
import yads.oc2;
import yads.sm0;
import yads.tg3;
import yads.vk1;
import yads.vm0;
import yads.xd1;

// Forwarding adapter: one class carrying a `target` instance and
// implementing many callback interfaces; `kind` picks the branch where
// a method has several.
public final class CallbackAdapter implements xd1,
        jn2, di3, com.zmaticoo.sdk.base.common.executor.n_2, p_2,
        SwipeRefreshLayout.OnRefreshListener, com.my.target.p_2.b_2,
        BaseDivTabbedCardUi.Input, com.zmaticoo.sdk.video.guava.d, HyBidAdvertisingId.Listener,
        OnDatabaseResetListener, TopicProvider.Callback,
        AdRequestFactory.Callback, MRAIDView.OnExpandCreativeFailListener,
        BrowserActivity.WebViewCloseListener, OnCompleteListener,
        OnSuccessListener, FlowableOnSubscribe, ProgramaticContextualTriggers.Listener,
        MetricsLoggerClient.EngagementMetricsLoggerInterface,
        com.zmaticoo.sdk.video.exo.mediacodec.a0_2, Receiver {

    /**
     * Set once in the constructor; which values are meaningful depends on the callback this
     * instance serves.
     */
    public final int    kind;
    /**
     * Typed as Object so one class can serve every interface; each method casts it to its own
     * expected type.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public int a_6(Object obj) {
        return com.zmaticoo.sdk.video.exo.mediacodec.b0_2.a((com.zmaticoo.sdk.video.exo.n0_2) this.target,
                (com.zmaticoo.sdk.video.exo.mediacodec.p_2) obj);
    }

    @Override
    public Object a_7(Object obj) {
        return ((com.zmaticoo.sdk.video.exo.extractor.mp4.o_2) this.target)
                .a((com.zmaticoo.sdk.video.exo.extractor.mp4.v_2) obj);
    }

    @Override
    public void a(com.my.target.x_2 targetAd,
            com.my.target.s_2 section) {
        // Kind 7 means the target is an InstreamAd, and every other kind treats it as an
        // InstreamAudioAd. Both branches first cast the ad argument to l6.
        switch (this.kind) {
            case 7:
                ((InstreamAd) this.target).a((l6) targetAd, section);
                return;
            default:
                ((InstreamAudioAd) this.target).a((l6) targetAd, section);
                return;
        }
    }

    @Override
    public void a(com.zmaticoo.sdk.video.exo.audio.k kVar) {
        ((com.zmaticoo.sdk.video.exo.audio.t0_2) this.target).a(kVar);
    }

    @Override
    public void a(Object obj) {
        ((com.zmaticoo.sdk.base.common.mraid.t0_2) this.target).a((Serializable) obj);
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        // The target must be an ArrayList, and DivTabsBinder.a rebuilds the tab list from it on
        // every call.
        return DivTabsBinder.a((ArrayList) this.target);
    }

    @Override
    public void invoke(Object obj) {
        // Mapping: 0 goes to sm0.a with a tg3 target, 2 to vm0.a with a vk1 target, 25 to
        // onProgress, 26 to onStream, 27 to onData, and 28 to onProgress with the PlayerHolder's
        // player. Any other kind goes to onChapter. For 25 and up the argument is the
        // ErrorReporter2 being notified and the target is the payload. Example: kind 1 fails every
        // test, so it reaches onChapter and its target must be a ChapterEvent.
        int kind = this.kind;
        if (kind == 0) {
            sm0.a((tg3) this.target, (oc2) obj);
        } else if (kind == 2) {
            vm0.a((vk1) this.target, (oc2) obj);
        } else if (kind != 25) {
            if (kind == 26) {
                ((ErrorReporter2) obj).onStream((StreamEvent) this.target);
            } else if (kind != 27) {
                if (kind != 28) {
                    ((ErrorReporter2) obj).onChapter((ChapterEvent) this.target);
                } else {
                    ((ErrorReporter2) obj).onProgress(((PlayerHolder) this.target).binding.player);
                }
            } else {
                ((ErrorReporter2) obj).onData((DataEvent) this.target);
            }
        } else {
            ((ErrorReporter2) obj).onProgress((ProgressEvent) this.target);
        }
    }

    /**
     * Wraps the raw bytes as a data-only Event and sends it through the stored Transport.
     */
    @Override
    public void logEvent(byte[] bArr) {
        ((Transport) this.target).send(Event.ofData(bArr));
    }

    @Override
    public void onComplete(Task task) {
        RemoteConfigManager updateableConfig = (RemoteConfigManager) this.target;
        // getClass serves as a null check: a null task throws NullPointerException here, before
        // any state changes. The isSuccessful result is discarded, so listeners are notified
        // whether or not the fetch succeeded.
        task.getClass();
        task.isSuccessful();
        // Set before the listeners run, so anything they read already sees fetched as true.
        updateableConfig.fetched = true;
        // Walks the listener list while holding its monitor, so code that also synchronizes on it
        // cannot change it mid-walk. The list must be an ArrayList or the cast fails.
        synchronized (updateableConfig.listeners) {
            Iterator it = ((ArrayList) updateableConfig.listeners).iterator();
            while (it.hasNext()) {
                PremiumViewModel premiumViewModel = ((ViewModelHolder) it.next()).viewModel;
                // Launches one PromoActionCoroutine per registered holder, in that holder's view
                // model's viewModelScope.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(premiumViewModel),
                        null,
                        null,
                        new PromoActionCoroutine(premiumViewModel, null, 3),
                        3);
            }
        }
    }

    @Override
    public void onDatabaseReset() {
        HyBid.b((Application) this.target);
    }

    /**
     * Used by the adapter built in subscribe, whose target is the Flowable emitter; each trigger
     * name becomes one onNext item.
     */
    @Override
    public void onEventTrigger(String str) {
        ((Emitter) this.target).onNext(str);
    }

    @Override
    public void onExpandFailed() {
        // Kind 15 means the target is an AdFeedbackActivity, and any other kind treats it as an
        // AdFeedbackView.
        if (this.kind != 15) {
            AdFeedbackView.a((AdFeedbackView) this.target);
        } else {
            AdFeedbackActivity.a((AdFeedbackActivity) this.target);
        }
    }

    @Override
    public void onHyBidAdvertisingIdFinish(
            String str, Boolean bool) {
        DeviceInfo.a((DeviceInfo) this.target, str, bool);
    }

    @Override
    public void onRefresh() {
        BrowserFragment browserFragment = (BrowserFragment) this.target;
        KProperty[] kPropertyArr = BrowserFragment.propertyDelegates;
        // Passes the view model's reloadEvent to f.n and then stops the swipe spinner at once, so
        // the indicator does not wait for the reload.
        com.bumptech.glide.f.n(browserFragment.getViewModel().reloadEvent);
        browserFragment.getBinding().swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onRequestCreated(AdRequest adRequest) {
        RequestManager.a((RequestManager) this.target, adRequest);
    }

    @Override
    public void onResult(List list) {
        TopicManager.a((TopicManager) this.target, list);
    }

    /**
     * Any success value, null included, goes straight to the ActionDispatcher's invoke.
     */
    @Override
    public void onSuccess(Object obj) {
        ((ActionDispatcher) this.target).invoke(obj);
    }

    @Override
    public void onWebViewCloseRequested() {
        BrowserActivity.b((BrowserActivity) this.target);
    }

    /**
     * Installs a kind-22 adapter around the emitter as the trigger listener, so each later
     * onEventTrigger call emits its string downstream.
     */
    @Override
    public void subscribe(FlowableEmitter emitter) {
        ((ProgrammaticContextualTriggerFlowableModule) this.target).a
                .setListener(new CallbackAdapter((Emitter) emitter, 22));
    }
}
