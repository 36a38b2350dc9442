package app.dispatch3;

import ru.zendetec.pinterest.downloader.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import actions.ActionCallback;
import adapter.StrongBitmapCache;
import animation.AnimationState;
import bitmap.BitmapCache;
import app.bitmap.BitmapValue;
import app.callbacks.CallbackAdapter;
import capabilities.RendererSupport;
import app.dispatch2.ThrowingHelper;
import collections.CollectionUtils;
import common.IabError;
import app.compose.Dispatcher;
import crypto.CryptoInfo;
import dash.SegmentIndex;
import app.common.ErrorLogger;
import downloads.PageEntry;
import downloads.PageRequest;
import downloads.ResultStatus;
import downloads.StatusMappings;
import drm.DrmSessionApi;
import app.error.AppError;
import events.SessionEventDispatcher;
import filter.ItemPredicate;
import filter.TaggedItem;
import formats.MediaConstants;
import formats.MimeTypeUtils;
import graphics.Bitmaps;
import app.downloads.items.WorkerInfoItem;
import loading.LoadError;
import logging.VastLogger;
import app.bridge2.TypedDispatcher;
import app.intent.MainThreadPoster;
import manifest.SegmentUri;
import mediaview.MediaView;
import mraid.CloseClickListener;
import mraid.LogMessage;
import mraid.MraidInterstitial;
import mraid.MraidInterstitialListener;
import mraid.MraidLog;
import mraid.MraidOptions;
import mraid.MraidView;
import mraid.MraidViewListener;
import nativead.LoadedNativeAdObject;
import nativead.NativeMediaData;
import phase.AdPhase;
import ad.phase.AdPhaseListener;
import platform.DeviceInfo;
import ads.render.PrivacySheetParams;
import requests.RequestSource;
import resources.ResourceLoaderFactory;
import session.SessionEntry;
import session.SessionHandle;
import session.SessionKeyHolder;
import session.SessionStore;
import download.io.ResultStateSwitchMap;
import app.loader.tasks.BlockingLoader;
import tasks.MraidListener;
import app.threads.NamedThreadFactory;
import trace.AdLogger;
import trace.VideoMeta;
import app.track.TrackBridge;
import tracking.ErrorTracker;
import app.ui.widgets.ContainerHost;
import app.ui.widgets.DelayedTask;

import coil.memory.MemoryCache$Key;

import io.bidmachine.media3.exoplayer.drm.DrmSession$DrmSessionException;
import io.sentry.android.core.h0_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared implementation of several callback interfaces; {@link #type} selects the
 * behaviour of members that differ per use and {@link #delegate} holds the wrapped object.
 */
public final class TaggedHandler implements
        SegmentIndex,
        ItemPredicate,
        MraidViewListener,
        DrmSessionApi,
        CloseClickListener,
        AnimationState,
        BitmapCache,
        MraidListener,
        AdPhaseListener,
        RequestSource
{
    public final int type;
    public Object delegate;

    /**
     * Type 12 wraps MraidOptions and type 19 a CallbackAdapter; every other type gets the
     * remaining default delegate.
     */
    public TaggedHandler(int type) {
        this.type = type;

        if (type == 12) {
            delegate = new MraidOptions();
        } else if (type == 19) {
            delegate = new CallbackAdapter(14);
        } else {
            delegate = new io.sentry.android.replay.b_2(5, 1.0f, false);
        }
    }

    public TaggedHandler(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * The delegate stays null here, so only members that don't read it may be called on this
     * instance.
     */
    public TaggedHandler(int type, boolean flag) {
        this.type = type;
    }


    /**
     * Type 10 wraps the default shared preferences that putValue writes to.
     */
    public TaggedHandler(Context context) {
        this.type = 10;
        this.delegate = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public TaggedHandler(NamedThreadFactory namedThreadFactory) {
        this.type = 27;
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<Runnable>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Cached-pool setup: no core threads, and tasks are handed over directly through the
        // SynchronousQueue. A new thread starts whenever none is idle, and idle threads end after
        // 60 seconds.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, namedThreadFactory);
    }

    @Override
    public final UUID getUuid() {
        return MediaConstants.SCHEME_UUID;
    }

    @Override
    public final int getSchemeType() {
        return 1;
    }

    /**
     * Converts page entries into worker items, one per entry and in the same order. The delegate
     * must be a ResourceLoaderFactory. A null list fails at once through getClass.
     */
    public List toDownloadItems(List data) {
        Context context = ((ResourceLoaderFactory) this.delegate).context;
        data.getClass();
        Iterable iterable = (Iterable) data;

        // Used only as the initial capacity of the result list.
        int n = CollectionUtils.sizeOrDefault(iterable, 10);
        ArrayList objects = new ArrayList(n);

        for (Object object : iterable) {
            PageEntry entry = (PageEntry) object;

            long id = entry.id;
            String title = context.getString(R.string.download_entry_title, entry.name);
            title.getClass();
            ResultStatus status = entry.status;
            boolean visibility;
            // Only DOWNLOAD_MEDIA entries are marked visible.
            if (status == ResultStatus.DOWNLOAD_MEDIA) {
                visibility = true;
            } else {
                visibility = false;
            }

            status.getClass();
            String string;
            // Only two statuses map to a label. Any other status makes the whole call return null,
            // discarding items already built.
            switch (StatusMappings.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    string = context.getString(R.string.notification_download_info_title);
                    string.getClass();
                    break;
                case 2:
                    string = context.getString(R.string.notification_download_media_title);
                    string.getClass();
                    break;
                default:
                    h0_2.p();
                    return null;
            }

            String string2;
            // Progress text uses item counts in one mapping and part counts in the other; any
            // unmapped status again returns null for the whole list.
            switch (ResultStateSwitchMap.$EnumSwitchMapping$0[status.ordinal()]) {
                case 1:
                    string2 = context.getString(R.string.download_progress_format, entry.doneCount, entry.totalCount);
                    string2.getClass();
                    break;
                case 2:
                    string2 = context.getString(R.string.download_progress_format, entry.doneParts, entry.totalParts);
                    string2.getClass();
                    break;
                default:
                    h0_2.p();
                    return null;
            }

            PageRequest request = entry.request;
            // A null request fails here before any label is built.
            request.getClass();
            String string3;
            // The first request kind has no extra label and passes null; an unmapped kind returns
            // null for the whole list.
            switch (StatusMappings.$EnumSwitchMapping$1[request.ordinal()]) {
                case 1:
                    string3 = null;
                    break;
                case 2:
                    string3 = context.getString(R.string.notification_download_waiting);
                    break;
                default:
                    h0_2.p();
                    return null;
            }

            Object workerInfoItem = new WorkerInfoItem(id, title, visibility, string, string2, string3, entry.uid);
            objects.add(workerInfoItem);
        }

        return objects;
    }

    @Override
    public void onSettingsChanged(SessionEventDispatcher settings) {

    }

    /**
     * The delegate must be SharedPreferences. A null value fails through getClass. Only String,
     * Integer, Boolean, Float and Long are stored, each with its own asynchronous apply. Any other
     * type goes to ThrowingHelper.
     */
    @Override
    public final void putValue(Object value, String key) {
        SharedPreferences sharedPrefs = (SharedPreferences) this.delegate;
        value.getClass();

        if (value instanceof String) {
            sharedPrefs.edit().putString(key, (String) value).apply();
        } else if (value instanceof Integer) {
            sharedPrefs.edit().putInt(key, ((Number) value).intValue()).apply();
        } else if (value instanceof Boolean) {
            sharedPrefs.edit().putBoolean(key, (boolean) value).apply();
        } else if (value instanceof Float) {
            sharedPrefs.edit().putFloat(key, ((Number) value).floatValue()).apply();
        } else if (value instanceof Long) {
            sharedPrefs.edit().putLong(key, ((Number) value).longValue()).apply();
        } else {
            ThrowingHelper.throwIllegalArgumentMessage("Argument type value not supported");
        }
    }

    /**
     * Image formats only. AVIF needs API level 34 and HEIC or HEIF needs 26. JPEG, WebP, BMP and
     * PNG are accepted on any level. Other image types, or too old a device, get 1; non-image or
     * missing MIME types get 0.
     */
    @Override
    public int getFormatSupport(io.bidmachine.media3.common.b_2 format) {
        String mimeType = format.n;
        if (mimeType != null && MimeTypeUtils.isImage(mimeType)) {
            String mimeType2 = format.n;
            int apiLevel = DeviceInfo.SDK_LEVEL;

            int bitMask = -1;
            switch (mimeType2) {
                case "image/avif":
                    bitMask = 0;
                    break;
                case "image/heic":
                    bitMask = 1;
                    break;
                case "image/heif":
                    bitMask = 2;
                    break;
                case "image/jpeg":
                    bitMask = 3;
                    break;
                case "image/webp":
                    bitMask = 4;
                    break;
                case "image/bmp":
                    bitMask = 5;
                    break;
                case "image/png":
                    bitMask = 6;
                    break;
            }

            switch (bitMask) {
                case 0:
                    if (apiLevel >= 34) {
                        return RendererSupport.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (apiLevel >= 26) {
                        return RendererSupport.create(4, 0, 0, 0);
                    }
                    break;

                case 3:
                case 4:
                case 5:
                case 6:
                    return RendererSupport.create(4, 0, 0, 0);

                default:
                    break;

            }
            return RendererSupport.create(1, 0, 0, 0);
        } else {
            return RendererSupport.create(0, 0, 0, 0);
        }
    }

    @Override
    public final Object handleResult(Object input) {
        return this.toDownloadItems((List) input);
    }

    /**
     * Compares tags by reference, not equals, so only the same delegate instance matches.
     */
    @Override
    public final boolean apply(TaggedItem input) {
        return input.getTag() == this.delegate;
    }

    /**
     * The phase is bound and given its callback before the placeholder task is posted to the main
     * thread. That way the posted task sees a fully wired phase.
     */
    @Override
    public final void onPhaseFinished(AdPhase phase) {
        ContainerHost host = (ContainerHost) this.delegate;
        TypedDispatcher dispatcher = host.dispatcher;
        io.sentry.config.a_2.h(dispatcher, false, "onAdPhaseLoaded (%s)", phase);

        phase.bind(host, host);
        phase.callback = new Dispatcher(host, 29);

        io.sentry.config.a_2.h(dispatcher, false, "notifyPlaceholderLoaded");
        MainThreadPoster.runOnMainThread(new DelayedTask(host, 0));
    }

    @Override
    public void onStateChanged(int state) {

    }

    /**
     * The bitmap's size is computed here and passed to the strong cache with the entry.
     */
    @Override
    public void put(MemoryCache$Key key, Bitmap bitmap, Map map) {
        ((StrongBitmapCache) this.delegate).set(key, bitmap, map, Bitmaps.sizeOf(bitmap));
    }

    /**
     * Sets state 1 and clears the loading flag so a later load can start.
     */
    @Override
    public void onVideoLoadFailed(BlockingLoader loader) {
        ErrorLogger.d("MediaView video is not loaded");
        MediaView mediaView = (MediaView) this.delegate;
        mediaView.updateState(1);
        mediaView.loading = false;
    }

    /**
     * Marks the interstitial closed and cleans up on every call. The listener and
     * destroyAfterClose run only on the first call, guarded by closeDispatched.
     */
    @Override
    public void onClose(MraidView view) {
        Object[] objArray = new Object[0];
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onClose", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        interstitial.closed.set(true);
        MraidInterstitial.cleanup(interstitial);
        boolean closeDispatched = interstitial.closeDispatched;
        if (!closeDispatched) {
            interstitial.closeDispatched = true;
            MraidInterstitialListener listener = interstitial.listener;
            if (listener != null) {
                listener.onInterstitialClosed(interstitial);
            }
            if (interstitial.destroyAfterClose) {
                interstitial.destroy();
                return;
            }
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * This index describes a single segment: count 1, first number 0, spanning the whole period.
     */
    @Override
    public long getAvailableSegmentCount(long l, long l2) {
        return (long) 1;
    }

    @Override
    public long getDurationUs(long l, long l2) {
        // The one segment lasts the whole period, so its duration is the given period duration.
        return l2;
    }

    @Override
    public long getFirstAvailableSegmentNum(long l, long l2) {
        return (long) 0;
    }

    @Override
    public long getFirstSegmentNum() {
        return (long) 0;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long l, long l2) {
        // Equals Long.MIN_VALUE + 1, the media3 time-unset value, because no later segment exists.
        return -9223372036854775807L;
    }

    @Override
    public long getSegmentCount(long l) {
        return (long) 1;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        return 0;
    }

    @Override
    public SegmentUri getSegmentUrl(long l) {
        // Every segment number resolves to the same delegate URI.
        return (SegmentUri) this.delegate;
    }

    @Override
    public long getTimeUs(long l) {
        return (long) 0;
    }

    @Override
    public void onShown(MraidView view) {
        Object[] objArray = new Object[0];
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onShown", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        interstitial.shown.set(true);
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialShown(interstitial);
        }
    }

    @Override
    public void onExpired(MraidView view, IabError error) {
        Object[] objArray = new Object[]{error};
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onExpired (%s)", objArray));

        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialExpired(interstitial, error);
        }
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Cleans up and sets loaded false and failed true before notifying. The listener therefore
     * sees the failed state.
     */
    @Override
    public void onShowFailed(MraidView view, IabError error) {
        Object[] objArray = new Object[]{error};
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onShowFailed (%s)", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitial.cleanup(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;
        interstitial.notifyShowFailed(error);
    }

    @Override
    public void onOpenBrowser(MraidView view, String url, ActionCallback callback) {
        Object[] objArray = new Object[]{url};
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onOpenBrowser (%s)", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialOpenBrowser(interstitial, url, callback);
        }
    }

    /**
     * Media data is fetched again before each write, and each write is skipped when it is null.
     * The video is shown either way.
     */
    @Override
    public void onVideoLoaded(BlockingLoader loader, Uri uri, VideoMeta meta) {
        String s = "MediaView video is loaded";
        ErrorLogger.d(s);
        MediaView mediaView = (MediaView) this.delegate;
        NativeMediaData nativeMediaData = mediaView.getNativeMediaData();
        if(nativeMediaData != null) {
            ((LoadedNativeAdObject) nativeMediaData).videoUri = uri;
        }
        nativeMediaData = mediaView.getNativeMediaData();
        if(nativeMediaData != null) {
            ((LoadedNativeAdObject) nativeMediaData).videoMeta = meta;
        }
        mediaView.showVideo();
    }

    @Override
    public void onLoaded(MraidView view) {
        Object[] objArray = new Object[0];
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onLoaded", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        interstitial.loaded = true;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialLoaded(interstitial);
        }
    }

    @Override
    public void onViewUpdated(MraidView view) {

    }

    @Override
    public void onOpenPrivacySheet(MraidView view, PrivacySheetParams value) {
        Object[] objArray = new Object[]{value.toString()};
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onOpenPrivacySheet (%s)", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialOpenPrivacySheet(interstitial, value);
        }
    }

    /**
     * Reports close as error code 5 to the tracker, then raises show-failed and close on the view
     * listener. The listener is read again before close, so a listener changed during onShowFailed
     * gets the close.
     */
    @Override
    public void onCloseClick() {
        MraidView view = (MraidView) this.delegate;
        IabError error = new IabError(5, "Close button clicked");

        ErrorTracker tracker = view.errorTracker;
        if (tracker != null) {
            tracker.onError(error);
        }

        MraidViewListener listener = view.listener;
        if (listener != null) {
            listener.onShowFailed(view, error);
        }

        MraidViewListener closeListener = view.listener;
        if (closeListener != null) {
            closeListener.onClose(view);
        }

    }

    @Override
    public void onPlayVideo(MraidView view, String url) {
        Object[] objArray = new Object[]{url};
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onPlayVideo (%s)", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialPlayVideo(interstitial, url);
        }
    }

    @Override
    public BitmapValue get(MemoryCache$Key key) {
        return null;
    }

    /**
     * Tracks a short history of reported positions to detect seeks and hangs. Type 24 drives one
     * player class and every other type the other; both branches must stay in step.
     */
    @Override
    public void onPlaybackProgress(int duration, int position, float percent) {
        switch (this.type) {
            case 24: {
                com.explorestack.iab.vast.activity.e player = (com.explorestack.iab.vast.activity.e) this.delegate;
                String tag = player.b;
                LinkedList positions = player.S;
                // Exactly two entries with the older one larger means the position went backwards.
                // This is logged as a seek, and the stale entry is dropped so it cannot count as a
                // stall.
                if ((positions.size() == 2) && (((Integer) positions.getFirst()).intValue() > ((Integer) positions.getLast()).intValue())) {
                    VastLogger.error(tag, "Playing progressing error: seek");
                    positions.removeFirst();
                }
                // A full history whose position did not advance counts towards hang detection
                if (positions.size() == 19) {
                    Object[] objArray = new Object[]{(Integer) positions.getLast(), (Integer) positions.getFirst()};
                    VastLogger.debug(tag, "Playing progressing position: last=%d, first=%d)", objArray);

                    if ((Integer) positions.getFirst() < (Integer) positions.getLast()) {
                        positions.removeFirst();
                    } else {
                        player.T = 1 + player.T;
                        // The third stalled window reports a hang and returns before the position
                        // is recorded.
                        if (player.T >= 3) {
                            String string = "Playing progressing error: video hang detected";
                            player.o(AppError.ofUnknown(string));
                            return;
                        }
                    }
                }

                try {
                    positions.addLast(position);

                    if (duration != 0 && position > 0 && player.m_3 != null) {
                        VastLogger.debug(tag, "Playing progressing percent: %s", percent);

                        // Progress is forwarded only when the percent exceeds the highest value
                        // seen, so listeners see a rising sequence. Example: duration 30500 ms
                        // gives 30 s by truncation; position 30400 ms rounds up to 31 s and is
                        // clamped to 30.
                        if (player.U < percent) {
                            player.U = percent;
                            int durationSec = duration / 1000;
                            int positionSec = Math.min(durationSec, (int) Math.ceil((position / 1000f)));
                            player.m_3.j(percent, positionSec, durationSec);
                        }
                    }
                } catch (Exception e1) {

                }
                break;
            }
            default: {
                io.bidmachine.iab.vast.activity.f player = (io.bidmachine.iab.vast.activity.f) this.delegate;
                String tag = player.b;
                LinkedList positions = player.U;
                // Same seek rule as the branch above, for the other player class.
                if ((positions.size() == 2) && (((Integer) positions.getFirst()).intValue() > ((Integer) positions.getLast()).intValue())) {
                    AdLogger.logError(tag, "Playing progressing error: seek");
                    positions.removeFirst();
                }
                // A full history whose position did not advance counts towards hang detection
                if (positions.size() == 19) {
                    Object[] objArray = new Object[]{(Integer) positions.getLast(), (Integer) positions.getFirst()};
                    AdLogger.logDebug(tag, "Playing progressing position: last=%d, first=%d)", objArray);

                    if ((Integer) positions.getFirst() < (Integer) positions.getLast()) {
                        positions.removeFirst();
                    } else {
                        player.V = 1 + player.V;
                        if (player.V >= 3) {
                            String string = "Playing progressing error: video hang detected";
                            player.o(IabError.fromMessage(string));
                            return;
                        }
                    }
                }

                try {
                    positions.addLast(position);

                    if (duration != 0 && position > 0 && player.m != null) {
                        AdLogger.logDebug(tag, "Playing progressing percent: %s", percent);
                        // Forwarded only on a new highest percent; seconds are truncated for
                        // duration and rounded up, then clamped, for position.
                        if (player.W < percent) {
                            player.W = percent;
                            int durationSec = duration / 1000;
                            int positionSec = Math.min(durationSec, (int) Math.ceil((position / 1000f)));
                            player.m.i(percent, positionSec, durationSec);
                        }
                    }
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void onSessionChanged(SessionEventDispatcher settings) {

    }

    @Override
    public void onCalendarEvent(MraidView view, String str, ActionCallback callback) {
        Object[] objArray = new Object[]{str};
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onCalendarEvent (%s)", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialCalendarEvent(interstitial, str, callback);
        }
    }

    /**
     * State flags change before the listener runs, as in onShowFailed.
     */
    @Override
    public void onLoadFailed(MraidView view, IabError error) {
        Object[] objArray = new Object[]{error};
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onLoadFailed (%s)", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitial.cleanup(interstitial);
        interstitial.loaded = false;
        interstitial.failed = true;

        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialLoadFailed(interstitial, error);
        }
    }

    /**
     * Logs with the flag set, unlike the loaded path, then disposes the failed phase.
     */
    @Override
    public final void onPhaseFailed(AdPhase phase, LoadError reason) {
        ContainerHost host = (ContainerHost) this.delegate;
        io.sentry.config.a_2.h(host.dispatcher, true, "onAdPhaseFailToLoad (%s) - %s", phase, reason);
        phase.dispose();
    }

    @Override
    public void onCalendarEventAction(MraidView view, String str, ActionCallback callback) {
        Object[] objArray = new Object[]{str};
        MraidLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onCalendarEvent (%s)", objArray));
        MraidInterstitial interstitial = (MraidInterstitial) this.delegate;
        MraidInterstitialListener listener = interstitial.listener;
        if (listener != null) {
            listener.onInterstitialCalendarEventAction(interstitial, str, callback);
        }
    }

    /**
     * Commit and lookup run under the store lock, so other code that synchronizes on the store
     * cannot act between them. Returns null when no entry matches the key.
     */
    @Override
    public SessionHandle getSessionKey() {
        TrackBridge trackBridge = (TrackBridge) this.delegate;
        SessionStore store = (SessionStore) trackBridge.owner;
        SessionEntry entry;
        synchronized (store) {
            trackBridge.commit(true);
            entry = store.find(((SessionKeyHolder) trackBridge.delegate).key);
        }
        if (entry != null) {
            return new SessionHandle(entry);
        }
        return null;
    }

    @Override
    public CryptoInfo getEmptyRenderer() {
        return null;
    }

    @Override
    public DrmSession$DrmSessionException getDrmSessionException() {
        return (DrmSession$DrmSessionException) this.delegate;
    }
}
