/*
 * Packs many unrelated listener and functional interfaces into one object holding an integer kind
 * and two captured objects. Each callback casts the captured objects to the types it expects and
 * forwards them, with its own arguments, to a method elsewhere. Only accept(Object) consults kind,
 * choosing among VAST parsers, the VAST tree builder and a consumer combinator; every other
 * callback ignores it. A caller must therefore build the dispatcher with first and second of
 * exactly the types the fired callback casts to, or a ClassCastException follows.
 */
package app.bridge;

import app.ads.AdPeriod;
import app.ads.TrackConfig;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.instreamads.InstreamAudioAd;
import com.ogury.ad.internal.p9_2;
import com.ogury.ad.internal.pe_2;
import com.ogury.core.internal.datastore.datastore.OnDataStoreChangeListener;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;
import com.zmaticoo.sdk.base.common.executor.n_2;
import com.zmaticoo.sdk.base.common.executor.o_2;
import com.zmaticoo.sdk.base.common.mraid.t0_2;
import com.zmaticoo.sdk.flow.components.endcard.template.c;

import events.EventBatch;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;

import java.util.HashSet;
import java.util.List;

import listener.Event;
import listener.FlagsEvent;

import menu.MenuAction;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

import playback.PlaybackListener;
import analytics.PlaybackSnapshot;
import playback.PlayerManager;
import playback.SessionManager;
import playback.SnapshotCollector;

import player.FlagSet;
import player.MediaFormat;
import player.Timeline;

import provider.ValueProvider;

/**
 * Shared callback object for several listener interfaces. Each callback forwards to the two
 * captured objects; {@code kind} selects the target in {@link #accept(Object)}.
 */
public final class CallbackDispatcher implements o_2, InstreamAudioAd.a_2,
        TabTitlesLayoutView.OnScrollChangedListener,
        OnDataStoreChangeListener,
        SDKConfigAPiClient.AtomConfigListener,
        InvalidCTAUrlListener,
        FlagsEvent, Event, ValueProvider,
        NonNullConsumer, n_2,
        PopupMenu.OnMenuItemClickListener {
    /**
     * Read only by accept. Values 9 and 11 to 14 pick a named target, and any other value falls
     * through to the video-clicks parser.
     */
    public final int kind;
    /**
     * Its type differs per callback, e.g. a HashSet for kind 11 but a PlaybackSnapshot in
     * invoke(Object).
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object v) {
        switch (kind) {
            case 11:
                VastTreeBuilder.a((HashSet) first, (NonNullConsumer) second,
                        (VastResult) v);
                return;
            case 12:
                ExtensionParser.c((Extension.Builder) first, (List) second,
                        (ParseResult) v);
                return;
            case 13:
                IconParser.f((Icon.Builder) first, (List) second, (ParseResult) v);
                return;
            case 14:
                VerificationParser.f((Verification.Builder) first,
                        (List) second,
                        (ParseResult) v);
                return;
            case 9:
                NonNullConsumerUtils.a((NonNullConsumer) first, (NonNullConsumer) second, v);
                return;
            // Any kind not listed above, such as 0 or 10, reaches VideoClicksParser with a
            // VideoClicks.Builder expected in first.
            default:
                VideoClicksParser.b((VideoClicks.Builder) first, (List) second,
                        (ParseResult) v);
        }
    }

       @Override
       public void onDataStoreChanged(String key) {
           p9_2.a((p9_2) first, (pe_2) second, key);
       }

    /**
     * Builds a watermark config from the track config and the snapshot's ad period and stores it
     * in one of the player manager's three watermark fields. Nothing is stored when the snapshot
     * has no ad period.
     */
    @Override
    public void invoke(Object value) {
        PlaybackSnapshot snapshot = (PlaybackSnapshot) first;
        TrackConfig config = (TrackConfig) second;
        PlayerManager playerManager = (PlayerManager) (PlaybackListener) value;
        // The getClass() calls here act as null checks, throwing NullPointerException before any
        // field is read or assigned.
        playerManager.getClass();
        AdPeriod adPeriod = snapshot.adPeriod;
        if (adPeriod != null) {
            io.bidmachine.media3.common.b_2 format = config.format;
            format.getClass();
            int cutoutCutPosition = config.cutoutPosition;
            SessionManager sessionManager = playerManager.sessionManager;
            Timeline timeline = snapshot.timeline;
            adPeriod.getClass();
            // The session id is looked up per timeline and ad period, so the same period in a
            // different timeline may yield a different id.
            String sessionId = sessionManager.getSessionId(timeline, adPeriod);
            watermark.WatermarkConfig watermarkConfig = new watermark.WatermarkConfig(format,
                    cutoutCutPosition, sessionId, 12);
            int slot = config.slot;
            // slots 0 and 2 share the primary watermark
            if (slot != 0) {
                if (slot == 1) {
                    playerManager.secondaryWatermark = watermarkConfig;
                    return;
                }
                // Tracing slots: 1 returns after setting secondary; 2 skips this block and falls
                // to the primary assignment; 3 sets tertiary; any other value, such as 5, returns
                // with nothing stored.
                if (slot != 2) {
                    if (slot != 3) {
                        return;
                    }
                    playerManager.tertiaryWatermark = watermarkConfig;
                    return;
                }
            }
            playerManager.primaryWatermark = watermarkConfig;
            return;
        }
    }

    @Override
    public void invalidCTAUrl() {
        ViewControllerVast.f((ViewControllerVast) first,
                (InterstitialActionBehaviour) second);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        MenuAction firstAction = (MenuAction) first;
        org.zaldetra.sdk.ads.banner.g secondAction = (org.zaldetra.sdk.ads.banner.g) second;
        switch (menuItem.getItemId()) {
            case R.id.voteContextMenuDownvote:
                firstAction.invoke();
                break;
            case R.id.voteContextMenuUpvote:
                secondAction.invoke();
                break;
        }
        return true;
    }

    @Override
    public Object  get() {
        bidding.HeaderBiddingRequest request = (bidding.HeaderBiddingRequest) first;
        errors.AdError2 adError2 = (errors.AdError2) second;
        AdsType adsType = request.adsType;
        AdContentType adContentType = request.adContentType;
        return adsType + " (" + adContentType + ") - Header bidding collect fail - " + adError2;
    }

    @Override
    public void onAtomValueFetched(Boolean isConnectionGood) {
        HyBid.a((Application) first, (HyBid.InitialisationListener) second, isConnectionGood);
    }

    @Override
    public void invoke(Object listener, FlagSet requestInfo) {

        SnapshotCollector collector = (SnapshotCollector) first;
        MediaFormat mediaFormat = (MediaFormat) second;
        PlaybackListener playbackListener = (PlaybackListener) listener;
        SparseArray snapshots = collector.snapshots;
        EventBatch events = new EventBatch();
        events.flags = requestInfo;
        SparseBooleanArray sparsebooleanarray = requestInfo.flags;
        int size = sparsebooleanarray.size();
        SparseArray<PlaybackSnapshot> sparse = new SparseArray<>(size);

        for (int i = 0; i < sparsebooleanarray.size(); i++) {
            int eventId = requestInfo.get(i);
            PlaybackSnapshot snapshot = (PlaybackSnapshot) snapshots.get(eventId);
            // Throws NullPointerException when the collector holds no snapshot for a flagged id,
            // so every flagged id must already have one.
            snapshot.getClass();
            // SparseArray.append is cheapest when ids arrive in increasing order, but it still
            // inserts correctly otherwise.
            sparse.append(eventId, snapshot);
        }


        events.snapshots = sparse;
        PlayerManager playerViewProvider = (PlayerManager) playbackListener;
        playerViewProvider.onEvents(mediaFormat, events);
    }


    @Override
    public Object a_6() {
        t0_2 mraid = (t0_2) first;
        String url = (String) second;
        return mraid.b(url);
    }

    @Override
    public void a(Object bitmap) {
        c endCardTemplate = (c) first;
        com.zmaticoo.sdk.flow.components.endcard.template.b_2 templateItem =
                (com.zmaticoo.sdk.flow.components.endcard.template.b_2) second;
        endCardTemplate.c(templateItem, (Bitmap) bitmap);
    }

    @Override
    public void a(String scrollableViewName, float scrollPosition,
                                IAdLoadingError error, InstreamAudioAd ad) {
        InstreamAudioAd.b((InstreamAudioAd) first,
                (InstreamAudioAd.InstreamAudioAdListener) second, scrollableViewName,
                scrollPosition, error, ad);
    }





}
