/*
 * Adapts one fullscreen ad slot to three back ends chosen by the int passed at construction:
 * adaptive rendering (0), a bid-based interstitial handler (1) or a bid-based rewarded video
 * handler (any other value). loadAd validates the mediation parameters, builds the back-end object
 * and stores it in the shared handler field; show reads that field back and either calls
 * showFromBid or opens FullScreenActivity through a static holder; destroy detaches listeners and
 * clears the field. loadAd must therefore run before show, and destroy after both. For the
 * adaptive variant, loadAd first turns a protobuf Rendering into an AdLoadConfig: watermark,
 * viewability, orientation, cache mode, background, custom params and sequence-sorted phases with
 * their components, event trackers and methods. Every failure is reported as an AdError2 through
 * processLoadFail or processShowFail on the callback, which is cast to ShowCallbackWrapper.
 */
package adapter;

import app.ads.EventAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.adapter.CallbackAdapter;

import ae.WatermarkConfig;

import billing.ElementList;

import app.adapter.bridge.ShowError;

import bh.FullscreenAdHolder;
import bh.ShowFailTask;

import app.tasks.TaskRegistry;

import ch.RenderingView;

import ads.render.AdLoadConfig;
import ads.render.AdSlotConfig;
import ads.render.AdUnitConfig;
import ads.render.AnchorPosition;
import ads.render.EventName;
import ads.render.LoadMode;
import ads.render.NormalizedText;
import ads.render.Orientation;
import ads.render.ViewConfig;
import ads.render.VisibilityEvent;

import cj.AdError2;

import com.explorestack.protobuf.k7;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import app.icons.Defaults;

import fe.ShowCallbackWrapper;

import ii.AdCallback;
import ii.AdRequestParams;
import ii.FullscreenAdCallback;
import ii.FullscreenAdRequestParams;
import ii.FullscreenAdapter;
import ii.MediationParams;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;
import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;
import io.bidmachine.w1;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import ji.ColorUtils;
import ji.LauncherHolder;

import app.dispatch2.Checks;

import kotlin.Lazy;

import app.common.ErrorLogger;

import app.bridge2.TypedDispatcher;

import app.adutils.AdHelpers;

import t0.PrivacyLog;

import tl.ListSorter;

import yj.MediaDownloadSource;

/**
 * Each public method switches on adType, and the three branches of a method never share state
 * except the handler field, so adding a variant means adding a case to show, destroy and loadAd
 * alike.
 */
public final class BidAdapter extends FullscreenAdapter {
    // adType selects the variant: 0 adaptive rendering, 1 interstitial, otherwise rewarded
    public final int adType;
    /**
     * Holds an MBBidNewInterstitialHandler when adType is 1, a FullscreenAdHolder when adType is 0
     * and an MBBidRewardVideoHandler otherwise; it is written by loadAd, cast back to the same
     * type by show and destroy, and null before a successful load and after destroy.
     */
    public Object handler;

    /**
     * The type is fixed for the object's lifetime; a value such as 2 or 7 matches neither case 0
     * nor case 1 and so takes every default (rewarded) branch.
     */
    public BidAdapter(int type) {
        super();
        this.adType = type;
    }

    /**
     * Reports a show failure instead of throwing when nothing loaded is held; only the adaptive
     * branch uses contextProvider and rendererConfiguration.
     */
    @Override
    public final void show(ContextProvider contextProvider,
                           FullscreenAdCallback unifiedFullscreenAdCallback,
                           RendererConfiguration rendererConfiguration) {
        // Java matches case labels regardless of where default sits, so adType 0 still reaches
        // case 0 below even though default is written before it.
        switch (adType) {
            case 1: {
                // The cast assumes loadAd ran with the same adType; null passes the cast and is
                // handled by the check that follows.
                MBBidNewInterstitialHandler interstitial = (MBBidNewInterstitialHandler) handler;
                // A handler that exists but has no bid ready yet is treated the same as a missing
                // one, so show before the load finishes fails instead of waiting.
                if (interstitial == null || !interstitial.isBidReady()) {
                    AdError2 adError = AdError2.withMessage("Interstitial object is null or not loaded");
                    ShowCallbackWrapper fullScreenAdCallback = (ShowCallbackWrapper) unifiedFullscreenAdCallback;
                    // getClass() throws NullPointerException when the cast callback is null, so a
                    // null callback fails here before the field access below.
                    fullScreenAdCallback.getClass();
                    // The failure goes to the wrapped callback held by ShowCallbackWrapper; a
                    // callback of any other FullscreenAdCallback type would have thrown
                    // ClassCastException on the cast above.
                    fullScreenAdCallback.callback.processShowFail(adError);
                } else {
                    ((MBBidNewInterstitialHandler) handler).showFromBid();
                }
                break;
            }
            // Mirrors case 1 for the rewarded handler; the message text is the only other
            // difference.
            default: {
                MBBidRewardVideoHandler rewarded = (MBBidRewardVideoHandler) handler;
                if (rewarded == null || !rewarded.isBidReady()) {
                    AdError2 adError = AdError2.withMessage("Rewarded object is null or not loaded");
                    ShowCallbackWrapper fullScreenAdCallback = (ShowCallbackWrapper) unifiedFullscreenAdCallback;
                    fullScreenAdCallback.getClass();
                    fullScreenAdCallback.callback.processShowFail(adError);
                } else {
                    ((MBBidRewardVideoHandler) handler).showFromBid();
                }
                break;
            }
            // Goes through three checks before launching: the holder exists, its controller's b()
            // returns true, and the AtomicBoolean in k_3 is not set. The first failing check ends
            // the show with its own message.
            case 0: {
                // getClass() makes a null callback throw here, before any branch below can use it.
                unifiedFullscreenAdCallback.getClass();
                FullscreenAdHolder adObject = (FullscreenAdHolder) this.handler;
                if (adObject == null) {
                    AdError2 adError = AdError2.withMessage("AdaptiveRendering fullscreen object is null");
                    ShowCallbackWrapper fullScreenAdCallback =
                            (ShowCallbackWrapper) unifiedFullscreenAdCallback;
                    fullScreenAdCallback.callback.processShowFail(adError);
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k ad = adObject.controller;
                    // When b() is false the show ends with the "not loaded" error before any
                    // watermark or activity work.
                    if (!ad.b()) {
                        AdError2 adError = AdError2.withMessage("AdaptiveRendering fullscreen object not loaded");
                        ShowCallbackWrapper fullScreenAdCallback =
                                (ShowCallbackWrapper) unifiedFullscreenAdCallback;
                        fullScreenAdCallback.callback.processShowFail(adError);
                    } else if (((AtomicBoolean) ad.k_3).get()) {
                        AdError2 adError = AdError2.withMessage("AdaptiveRendering fullscreen " +
                                "object already is finished");
                        ShowCallbackWrapper fullScreenAdCallback =
                                (ShowCallbackWrapper) unifiedFullscreenAdCallback;
                        fullScreenAdCallback.callback.processShowFail(adError);
                    } else {
                        // A watermark is applied only when a renderer configuration is passed and
                        // it yields a drawable for the application context; otherwise the view
                        // keeps whatever it already has.
                        if (rendererConfiguration != null) {
                            Context context =
                                    contextProvider.getApplicationContext();
                            context.getClass();
                            Drawable wtm =
                                    rendererConfiguration.getWatermarkDrawable(context);
                            if (wtm != null) {
                                adObject.view.setWatermark(wtm);
                            }
                        }
                        // The activity is started from the application context returned by the
                        // provider; getClass() makes a null context throw before startActivity.
                        Context context = contextProvider.getApplicationContext();
                        context.getClass();
                        // b() is checked a second time after the watermark step. A false result
                        // here is reported by posting a ShowFailTask through LauncherHolder rather
                        // than by calling the callback directly as the earlier checks do.
                        if (!ad.b()) {
                            ShowError showError =
                                    new ShowError("FullScreenAd not loaded", 1);
                            LauncherHolder.post(new ShowFailTask(adObject, showError, 0));
                        } else {
                            // The holder is published before startActivity because
                            // FullScreenActivity reads it from AdHelpers.sharedInstance, so
                            // reversing these two steps would let the activity start without an
                            // ad.
                            try {
                                // FullScreenActivity picks the ad up from this static holder
                                AdHelpers.sharedInstance = adObject;
                                context.startActivity(w1.c(
                                        context, FullScreenActivity.class));
                            } catch (Throwable e) {
                                // Clearing the static holder when the launch throws keeps a failed
                                // ad from being picked up by a later FullScreenActivity start.
                                AdHelpers.sharedInstance = null;
                                ShowError showError =
                                        new ShowError("Ad is null", 1);
                                // Any Throwable from building the intent or starting the activity
                                // ends up as the same "Ad is null" ShowError, posted like the
                                // second not-loaded case above.
                                LauncherHolder.post(new ShowFailTask(adObject, showError, 0));
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Releases whatever loadAd stored; calling it twice or before loadAd does nothing harmful,
     * because every branch checks for null first.
     */
    @Override
    public final void destroy() {
        switch (adType) {
            case 1: {
                MBBidNewInterstitialHandler interstitial = (MBBidNewInterstitialHandler) handler;
                // The listener is removed before the reference is dropped so the handler can no
                // longer call back into the callback it was given at load time.
                if (interstitial != null) {
                    interstitial.setInterstitialVideoListener(null);
                    handler = null;
                }
                break;
            }
            default: {
                // Same release as the interstitial case, using the rewarded handler's listener
                // setter.
                MBBidRewardVideoHandler rewarded = (MBBidRewardVideoHandler) handler;
                if (rewarded != null) {
                    rewarded.setRewardVideoListener(null);
                    handler = null;
                }
                break;
            }
            // For the adaptive variant both the controller and the view are shut down, controller
            // first, and the field is cleared even when it was already null.
            case 0: {
                FullscreenAdHolder adHolder = (FullscreenAdHolder) handler;
                if (adHolder != null) {
                    adHolder.controller.f();
                    adHolder.view.destroy();
                }
                handler = null;
                break;
            }
        }
    }

    /**
     * Reads ad_unit_id, bid_token and placement_id for the bid handlers, or
     * rendering_configuration for adaptive rendering. On success it stores the new back-end object
     * in handler and starts its load; on bad input it calls processLoadFail and leaves handler
     * untouched.
     */
    @Override
    public final void loadAd(ContextProvider contextProvider,
                             AdCallback unifiedAdCallback,
                             AdRequestParams callback,
                             MediationParams mediationParams,
                             NetworkAdUnit networkAdUnit) {
        String adUnitId;
        String price;
        String placementId;
        // Same dispatch as show: 1 builds an interstitial handler, 0 builds an adaptive holder,
        // any other value builds a rewarded handler.
        switch (adType) {
            case 1: {
                FullscreenAdCallback fullscreenCallback = (FullscreenAdCallback) unifiedAdCallback;
                FullscreenAdRequestParams requestParams = (FullscreenAdRequestParams) callback;
                adUnitId = mediationParams.getString("ad_unit_id");
                // The bid_token value, stored in a variable named price, is what loadFromBid
                // receives.
                price = mediationParams.getString("bid_token");
                // placement_id is not validated and may be null when passed to the handler
                // constructor; only ad_unit_id and bid_token are required.
                placementId = mediationParams.getString("placement_id");
                // TextUtils.isEmpty treats both null and "" as missing, so an empty ad_unit_id
                // fails with missingParameter("ad_unit_id") and bid_token is never checked.
                if (TextUtils.isEmpty(adUnitId)) {
                    AdError2 adError2 = AdError2.missingParameter("ad_unit_id");
                    ShowCallbackWrapper fullScreenAdCallback = (ShowCallbackWrapper) fullscreenCallback;
                    fullScreenAdCallback.getClass();
                    fullScreenAdCallback.callback.processLoadFail(adError2);
                } else {
                    // Reached only with a non-empty ad unit id; an empty bid token fails with
                    // missingParameter("bid_token") and no handler is created.
                    if (TextUtils.isEmpty(price)) {
                        AdError2 adError2 = AdError2.missingParameter("bid_token");
                        ShowCallbackWrapper fullScreenAdCallback = (ShowCallbackWrapper) fullscreenCallback;
                        fullScreenAdCallback.getClass();
                        fullScreenAdCallback.callback.processLoadFail(adError2);
                    } else {
                        Context context = contextProvider.getApplicationContext();
                        // Handler creation, listener registration and loadFromBid run in that
                        // order, so the listener is attached before loading starts and receives
                        // every load result.
                        handler = new MBBidNewInterstitialHandler(context, placementId, adUnitId);
                        ((MBBidNewInterstitialHandler) handler).setInterstitialVideoListener(
                                new io.bidmachine.ads.networks.mintegral.d(fullscreenCallback, 0));
                        ((MBBidNewInterstitialHandler) handler).loadFromBid(price);
                    }
                }
                break;
            }
            default: {
                FullscreenAdCallback fullscreenCallback = (FullscreenAdCallback) unifiedAdCallback;
                FullscreenAdRequestParams requestParams = (FullscreenAdRequestParams) callback;
                // Identical validation to the interstitial case; the listener here is built with 1
                // instead of 0, and a rewarded video handler is created instead.
                adUnitId = mediationParams.getString("ad_unit_id");
                price = mediationParams.getString("bid_token");
                placementId = mediationParams.getString("placement_id");
                if (TextUtils.isEmpty(adUnitId)) {
                    AdError2 adError2 = AdError2.missingParameter("ad_unit_id");
                    ShowCallbackWrapper fullScreenAdCallback = (ShowCallbackWrapper) fullscreenCallback;
                    fullScreenAdCallback.getClass();
                    fullScreenAdCallback.callback.processLoadFail(adError2);
                } else {
                    if (TextUtils.isEmpty(price)) {
                        AdError2 adError2 = AdError2.missingParameter("bid_token");
                        ShowCallbackWrapper fullScreenAdCallback = (ShowCallbackWrapper) fullscreenCallback;
                        fullScreenAdCallback.getClass();
                        fullScreenAdCallback.callback.processLoadFail(adError2);
                    } else {
                        Context context = contextProvider.getApplicationContext();
                        handler = new MBBidRewardVideoHandler(context, placementId, adUnitId);
                        ((MBBidRewardVideoHandler) handler).setRewardVideoListener(
                                new io.bidmachine.ads.networks.mintegral.d(fullscreenCallback, 1));
                        ((MBBidRewardVideoHandler) handler).loadFromBid(price);
                    }
                }
                break;
            }
            // Turns the Rendering message into an AdLoadConfig named info. info stays null when
            // the value is absent, is not a Rendering, is the default instance, or yields no
            // viewability config, and every one of those outcomes becomes
            // missingParameter("rendering_configuration").
            case 0: {
                FullscreenAdCallback fullscreenCallback = (FullscreenAdCallback) unifiedAdCallback;
                FullscreenAdRequestParams requestParams = (FullscreenAdRequestParams) callback;
                // Each getClass() call throws NullPointerException for a null argument, so all
                // five inputs are checked before any work begins.
                contextProvider.getClass();
                fullscreenCallback.getClass();
                requestParams.getClass();
                mediationParams.getClass();
                networkAdUnit.getClass();
                Context context = contextProvider.getApplicationContext();
                context.getClass();
                AdLoadConfig info;
                // The null default means an absent key also falls through to the load failure
                // further down.
                Object renderingConfig = mediationParams.getObject("rendering_configuration", null);
                // The default instance is what protobuf returns for an empty message, so an empty
                // Rendering is rejected just like a missing one.
                if (renderingConfig instanceof Rendering &&
                        renderingConfig != Rendering.getDefaultInstance()) {
                    Rendering data = (Rendering) renderingConfig;
                    // TaskRegistry comes from a Kotlin Lazy, so the first getValue() creates it
                    // and later calls return the same instance, which is then handed on to
                    // AdLoadConfig.
                    TaskRegistry factory =
                            (TaskRegistry) ((Lazy) TaskRegistry.lazyInstance).getValue();
                    WatermarkConfig watermark;
                    // A watermark is built only when a configuration exists and its algorithm maps
                    // to switch index 1; any other algorithm, or a null one mapped to -1, leaves
                    // watermark null.
                    WatermarkConfiguration conf = data.getWatermarkConfiguration();
                    if (conf == null) {
                        watermark = null;
                    } else {
                        WatermarkAlgorithm algorithm = conf.getAlgorithm();
                        if ((algorithm == null ? -1
                                : EnumMappings.$EnumSwitchMapping$1[algorithm.ordinal()]) == 1) {
                            WatermarkPayloadType payloadType = conf.getPayloadType();
                            String text;
                            // Payload type index 1 stamps the bidId parameter; every other type,
                            // null included, stamps creativeId.
                            if ((payloadType == null ? -1
                                    : EnumMappings.$EnumSwitchMapping$2[payloadType.ordinal()]) == 1) {
                                text = mediationParams.getString("bidId");
                            } else {
                                text = mediationParams.getString("creativeId");
                            }
                            // A missing id becomes an empty string, so WatermarkConfig always
                            // receives non-null text.
                            if (text == null) {
                                text = "";
                            }
                            Integer baseColor =
                                    ColorUtils.parseColor(conf.getBaseColorRgb());
                            // An unparsable or absent base colour falls back to -16777216, the
                            // same int as 0xFF000000.
                            int wBaseColor = baseColor != null ? baseColor.intValue() : -16777216;
                            WatermarkLocation location = conf.getLocation();
                            int locationIndex;
                            // A null location maps to -1, which the switch below sends to its
                            // default.
                            if (location == null) {
                                locationIndex = -1;
                            } else {
                                locationIndex = EnumMappings.$EnumSwitchMapping$3[location.ordinal()];
                            }
                            // Index 4 has no case of its own, so it lands on BOTTOM_LEFT together
                            // with -1 and any unmapped index; for example a null location ends up
                            // as BOTTOM_LEFT.
                            AnchorPosition aLocation = switch (locationIndex) {
                                case 1 -> AnchorPosition.TOP_LEFT;
                                case 2 -> AnchorPosition.TOP_CENTER;
                                case 3 -> AnchorPosition.TOP_RIGHT;
                                case 5 -> AnchorPosition.BOTTOM_CENTER;
                                case 6 -> AnchorPosition.BOTTOM_RIGHT;
                                default -> AnchorPosition.BOTTOM_LEFT;
                            };
                            watermark = new WatermarkConfig(text, wBaseColor, aLocation, 3);
                        } else {
                            watermark = null;
                        }
                    }
                    factory.getClass();
                    // getClass() makes a null viewability message throw here instead of inside
                    // toViewabilityConfig.
                    ViewabilityConfiguration data2 = data.getViewabilityConfiguration();
                    data2.getClass();
                    ElementList viewability = AdHelpers.toViewabilityConfig(data2);
                    // Without a viewability config the whole Rendering is dropped: a warning is
                    // logged and info becomes null.
                    if (viewability != null) {
                        // One parser instance is created here and shared by every mapViewComponent
                        // call, across all phases and across both the ads and controls lists.
                        com.appodeal.ads.utils.reflection.PinterestPostParser gp =
                                new com.appodeal.ads.utils.reflection.PinterestPostParser(9);
                        // Collects the non-default phase slots in sorted order; the default phase
                        // is kept apart in adDefaultSlotRef.
                        LinkedList slots = new LinkedList<>();
                        HashMap rawConfigParamsClearable = new HashMap<>();
                        // Orientation maps portrait and landscape directly; SYSTEM gives null.
                        // INVALID and UNRECOGNIZED log through assertFail and any other value
                        // through warn, and both give null, as does a null input.
                        Rendering.Orientation rotationRaw = data.getOrientation();
                        Orientation orientation;
                        if (rotationRaw != null) {
                            switch (rotationRaw) {
                                case ORIENTATION_PORTRAIT:
                                    orientation = Orientation.Portrait;
                                    break;
                                case ORIENTATION_LANDSCAPE:
                                    orientation = Orientation.Landscape;
                                    break;
                                case ORIENTATION_SYSTEM:
                                    orientation = null;
                                    break;
                                case ORIENTATION_INVALID:
                                case UNRECOGNIZED:
                                    ErrorLogger.assertFail(new UnsupportedOrientation(rotationRaw, 1));
                                    orientation = null;
                                    break;
                                default:
                                    ErrorLogger.warn(new UnsupportedOrientation(rotationRaw, 0));
                                    orientation = null;
                                    break;
                            }
                        } else {
                            orientation = null;
                        }
                        ViewConfig backgroundConfig = RenderingMapper.mapBackground(data.getBackground());
                        // Top-level custom params are copied into a map owned by this config, so a
                        // null source leaves the map empty rather than null.
                        Map<String, String> source = data.getCustomParamsMap();
                        rawConfigParamsClearable.clear();
                        if (source != null) {
                            rawConfigParamsClearable.putAll(source);
                        }
                        Rendering.CacheType cacheRaw = data.getCacheType();
                        // FullLoad is the fallback: any cache type that does not resolve, for
                        // example CACHE_TYPE_INVALID or a null value, keeps loadMode at FullLoad,
                        // while CACHE_TYPE_PARTIAL_LOAD switches it to PartialLoad further down.
                        LoadMode loadMode = LoadMode.FullLoad;
                        LoadMode cacheMode;
                        if (cacheRaw != null) {
                            switch (cacheRaw) {
                                case CACHE_TYPE_FULL_LOAD:
                                    cacheMode = loadMode;
                                    break;
                                case CACHE_TYPE_PARTIAL_LOAD:
                                    cacheMode = LoadMode.PartialLoad;
                                    break;
                                case CACHE_TYPE_STREAM_LOAD:
                                    cacheMode = LoadMode.StreamLoad;
                                    break;
                                case CACHE_TYPE_INVALID:
                                case UNRECOGNIZED:
                                    ErrorLogger.assertFail(new UnsupportedCacheType(cacheRaw, 1));
                                    cacheMode = null;
                                    break;
                                default:
                                    ErrorLogger.warn(new UnsupportedCacheType(cacheRaw, 0));
                                    cacheMode = null;
                                    break;
                            }
                        } else {
                            cacheMode = null;
                        }
                        if (cacheMode == null) {
                            cacheMode = null;
                        }
                        // The phases are copied into a new list before sorting, so the message's
                        // own list is never reordered; a list of zero or one phases is used as is.
                        List phases = data.getPhasesList();
                        phases.getClass();
                        ArrayList sortedPhases = new ArrayList<>(phases);
                        if (sortedPhases.size() > 1) {
                            ListSorter.sortWith(sortedPhases,
                                    new SortComparator(0));
                        }
                        // Holds the slot of a phase whose sequence is -1; if several phases have
                        // -1, the last one in sorted order wins, because each overwrites the
                        // previous one.
                        AdSlotConfig adDefaultSlotRef = null;
                        for (Rendering.Phase phase : (ArrayList<Rendering.Phase>) sortedPhases) {
                            AdSlotConfig slot;
                            // Null and empty phases produce no slot and are skipped.
                            if (phase != null &&
                                    phase != Rendering.Phase.getDefaultInstance()) {
                                // The phase sequence becomes the slot id.
                                int id2 = phase.getSequence();
                                ArrayList ads = new ArrayList<>();
                                ArrayList controls = new ArrayList<>();
                                ArrayList methods = new ArrayList<>();
                                HashMap eventTracking = new HashMap<>();
                                // Each phase gets its own params, transitions and state-group
                                // containers, so one phase's data never leaks into another.
                                HashMap rawConfigParamsClearable2 = new HashMap<>();
                                EnumMap transitions = new EnumMap<>(VisibilityEvent.class);
                                ArrayList stateGroups = new ArrayList<>();
                                ViewConfig cfg2 =
                                        RenderingMapper.mapBackground(phase.getBackground());
                                List<Rendering.AdaptiveAnimation> animationsRaw =
                                        phase.getAnimationsList();
                                animationsRaw.getClass();
                                // Animations are mapped into a map and copied in insertion order
                                // into an EnumMap keyed by VisibilityEvent, which iterates in enum
                                // order.
                                HashMap animations =
                                        RenderingMapper.mapAnimations(animationsRaw);
                                LinkedHashMap animSafe =
                                        new LinkedHashMap<>(animations);
                                transitions.clear();
                                transitions.putAll(animSafe);
                                // State groups are copied over unchanged, without any mapping.
                                k7 statesRaw = phase.getStateGroupsList();
                                statesRaw.getClass();
                                ArrayList stateGroupsSafe =
                                        new ArrayList<>(statesRaw);
                                stateGroups.clear();
                                stateGroups.addAll(stateGroupsSafe);
                                Map<String, String> params3 = phase.getCustomParamsMap();
                                rawConfigParamsClearable2.clear();
                                if (params3 != null) {
                                    rawConfigParamsClearable2.putAll(params3);
                                }
                                Integer backgroundColor =
                                        ColorUtils.parseColor(phase.getBackgroundColor());
                                // Same fallback as the watermark colour: when the phase background
                                // colour cannot be parsed, -16777216 is used.
                                int phaseColor = backgroundColor != null ? backgroundColor.intValue() : -16777216;

                                // Ads and controls are mapped the same way and kept in their
                                // original order; components for which mapViewComponent returns
                                // null are dropped.
                                Iterable adsList = phase.getAdsList();
                                adsList.getClass();
                                for (Rendering.Phase.ViewComponent component
                                        : (Iterable<Rendering.Phase.ViewComponent>) adsList) {
                                    AdUnitConfig config =
                                            RenderingMapper.mapViewComponent(component, gp);
                                    if (config != null) {
                                        ads.add(config);
                                    }
                                }
                                Iterable controlsList = phase.getControlsList();
                                controlsList.getClass();
                                for (Rendering.Phase.ViewComponent component
                                        : (Iterable<Rendering.Phase.ViewComponent>) controlsList) {
                                    AdUnitConfig config =
                                            RenderingMapper.mapViewComponent(
                                                    component, gp);
                                    if (config != null) {
                                        controls.add(config);
                                    }
                                }
                                // Builds eventTracking as source, then EventName, then task list.
                                // Events that are null or default, that have an unknown or null
                                // name, or that map to no tasks are skipped.
                                Iterable eventsList = phase.getEventsList();
                                eventsList.getClass();
                                for (Rendering.Phase.Event event
                                        : (Iterable<Rendering.Phase.Event>) eventsList) {
                                    MediaDownloadSource map;
                                    if (event != null && event !=
                                            Rendering.Phase.Event.getDefaultInstance()) {
                                        EventName mappedEvent;
                                        Rendering.Phase.Event.EventName eventRaw =
                                                event.getName();
                                        if (eventRaw != null) {
                                            switch (eventRaw) {
                                                case EVENT_NAME_ON_IMPRESSION:
                                                    mappedEvent = EventName.OnImpression;
                                                    break;
                                                case EVENT_NAME_ON_BILLABLE_IMPRESSION:
                                                    mappedEvent = EventName.OnBillableImpression;
                                                    break;
                                                case EVENT_NAME_ON_CLICK:
                                                    mappedEvent = EventName.OnClick;
                                                    break;
                                                case EVENT_NAME_ON_PROGRESS:
                                                    mappedEvent = EventName.OnProgress;
                                                    break;
                                                case EVENT_NAME_ON_NAVIGATE:
                                                    mappedEvent = EventName.OnNavigate;
                                                    break;
                                                case EVENT_NAME_ON_MUTE:
                                                    mappedEvent = EventName.OnMute;
                                                    break;
                                                case EVENT_NAME_ON_UNMUTE:
                                                    mappedEvent = EventName.OnUnMute;
                                                    break;
                                                case EVENT_NAME_ON_PAUSE:
                                                    mappedEvent = EventName.OnPause;
                                                    break;
                                                case EVENT_NAME_ON_RESUME:
                                                    mappedEvent = EventName.OnResume;
                                                    break;
                                                case EVENT_NAME_ON_SKIP:
                                                    mappedEvent = EventName.OnSkip;
                                                    break;
                                                case EVENT_NAME_ON_CLOSE:
                                                    mappedEvent = EventName.OnClose;
                                                    break;
                                                case EVENT_NAME_ON_START:
                                                    mappedEvent = EventName.OnStart;
                                                    break;
                                                case EVENT_NAME_ON_FIRST_QUARTILE:
                                                    mappedEvent = EventName.OnFirstQuartile;
                                                    break;
                                                case EVENT_NAME_ON_MIDPOINT:
                                                    mappedEvent = EventName.OnMidpoint;
                                                    break;
                                                case EVENT_NAME_ON_THIRD_QUARTILE:
                                                    mappedEvent = EventName.OnThirdQuartile;
                                                    break;
                                                case EVENT_NAME_ON_COMPLETE:
                                                    mappedEvent = EventName.OnComplete;
                                                    break;
                                                case EVENT_NAME_ON_USE_CUSTOM_CLOSE:
                                                    mappedEvent = EventName.OnUseCustomClose;
                                                    break;
                                                case EVENT_NAME_ON_SCHEDULED:
                                                    mappedEvent = EventName.OnScheduled;
                                                    break;
                                                case EVENT_NAME_ON_EXPAND:
                                                    mappedEvent = EventName.OnExpand;
                                                    break;
                                                case EVENT_NAME_ON_COLLAPSE:
                                                    mappedEvent = EventName.OnCollapse;
                                                    break;
                                                case EVENT_NAME_ON_CLICK_RESOLVED:
                                                    mappedEvent = EventName.OnClickResolved;
                                                    break;
                                                // Names without a mapping are logged as a warning
                                                // and the event is skipped, not rejected, so one
                                                // unknown event leaves the rest of the phase intact.
                                                default:
                                                    ErrorLogger.warn(new EventAdapter(eventRaw, 12));
                                                    mappedEvent = null;
                                                    break;
                                            }
                                        } else {
                                            mappedEvent = null;
                                        }
                                        if (mappedEvent != null) {
                                            // requireNonNull throws if the source string is null,
                                            // and that aborts the whole load.
                                            String s = event.getSource();
                                            Objects.requireNonNull(s);
                                            List<Rendering.Phase.Event.Task> tasks =
                                                    event.getTasksList();
                                            tasks.getClass();
                                            // The event's tasks are converted by
                                            // PrivacyLog.mapTasks, and an empty result means the
                                            // event is never registered.
                                            ArrayList s2 = PrivacyLog.mapTasks(tasks);
                                            map = new MediaDownloadSource(mappedEvent, s, s2);
                                        } else {
                                            map = null;
                                        }
                                    } else {
                                        map = null;
                                    }
                                    if (map != null) {
                                        ArrayList list = (ArrayList) map.tasks;
                                        if (!list.isEmpty()) {
                                            String name = (String) map.source;
                                            // Entries are created lazily per source; an EnumMap
                                            // keeps each source's events in enum order.
                                            Map type = (Map) eventTracking.get(name);
                                            if (type == null) {
                                                type = new EnumMap<>(EventName.class);
                                                eventTracking.put(name, type);
                                            }
                                            EventName tag = (EventName) map.eventName;
                                            List datas = (List) type.get(tag);
                                            if (datas == null) {
                                                datas = new ArrayList<>();
                                                type.put(tag, datas);
                                            }
                                            // Repeated events append rather than replace: two
                                            // OnClick events from source "a" with 1 and 2 tasks
                                            // leave a single list of 3 tasks under "a" and
                                            // OnClick.
                                            datas.addAll(list);
                                        }
                                    }
                                }
                                // Each method component contributes its name wrapped in
                                // NormalizedText; a null name throws and aborts the load.
                                Iterable methodsRaw = phase.getMethodsList();
                                methodsRaw.getClass();
                                for (Rendering.Phase.MethodComponent component
                                        : (Iterable<Rendering.Phase.MethodComponent>) methodsRaw) {
                                    String name = component.getName();
                                    methods.add(new NormalizedText(Objects.requireNonNull(name)));
                                }
                                // The parsed colour is boxed because AdSlotConfig takes an
                                // Integer; after the fallback above it is never null.
                                Integer phaseColorBoxed = phaseColor;
                                slot = new AdSlotConfig(id2, cfg2, phaseColorBoxed, ads, controls,
                                        methods, eventTracking, rawConfigParamsClearable2,
                                        transitions, stateGroups);
                            } else {
                                slot = null;
                            }

                            // A sequence of -1 diverts the slot into adDefaultSlotRef, so the
                            // default phase is never added to the ordered slots list.
                            if (slot != null) {
                                // sequence -1 marks the default phase
                                if (phase.getSequence() == -1) {
                                    adDefaultSlotRef = slot;
                                    continue;
                                }
                                slots.add(slot);
                            }
                        }
                        // A resolved cache mode replaces the FullLoad fallback; otherwise loadMode
                        // stays FullLoad.
                        if (cacheMode == null) {
                            int defaultValue = Defaults.value;
                        } else {
                            loadMode = cacheMode;
                        }
                        // Collects everything mapped above; watermark, orientation,
                        // adDefaultSlotRef and backgroundConfig may each be null here.
                        info = new AdLoadConfig(
                                loadMode,
                                slots,
                                viewability,
                                factory,
                                adDefaultSlotRef,
                                orientation,
                                backgroundConfig,
                                watermark,
                                rawConfigParamsClearable);
                    } else {
                        ErrorLogger.warn(new androidx.privacysandbox.ads.adservices.measurement.a_2(26));
                        info = null;
                    }
                } else {
                    info = null;
                }
                // Every route that left info null ends here as one
                // missingParameter("rendering_configuration") error, whatever the actual cause
                // was.
                if (info == null) {
                    AdError2 adError = AdError2.missingParameter("rendering_configuration");
                    ((ShowCallbackWrapper) fullscreenCallback).callback.processLoadFail(adError);
                } else if (info != null) {
                    // The holder is stored in handler before loading starts, so show and destroy
                    // can reach it while the load is still in progress.
                    FullscreenAdHolder builder = new FullscreenAdHolder(context, info);
                    // Load and show events from the holder reach the fullscreen callback through
                    // this dispatcher.
                    builder.listener = new TypedDispatcher(context, fullscreenCallback);
                    this.handler = builder;
                    // A view listener is attached and load() called only when the controller's d()
                    // returns true; when it returns false, loadAd ends with the holder stored but
                    // no load started.
                    if (builder.controller.d()) {
                        CallbackAdapter viewListener = new CallbackAdapter(builder, 2);
                        RenderingView ad = builder.view;
                        // The listener is attached before load() so the view's first events are
                        // not lost.
                        ad.setAdViewListener(viewListener);
                        ad.load();
                    }
                } else {
                    Checks.fail("Required value was null.");
                }
                break;
            }
        }
    }
}
