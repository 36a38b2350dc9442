/*
 * Builds and loads a banner view in one of two ways, chosen by the constructor's mode. Mode 0
 * turns the Rendering message in the mediation params into an AdLoadConfig, with its phases,
 * events, watermark and load mode, and loads a RenderingAdView from it. Any other mode checks for
 * an ad unit id and a bid token, then loads an MBBannerView from the bid. Either view is kept in
 * the shared `view` field, which destroy and applyRendererConfiguration cast back to the type that
 * load made for the same mode, so load must run first. A load that fails before a view exists is
 * reported through the callback, cast to ShowCallbackWrapper, with processLoadFail.
 */
package adapter;

import app.adutils.AdHelpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import billing.ElementList;

import app.adapter.bridge.MultiCallbackAdapter;

import colors.ColorParser;

import com.explorestack.protobuf.k7;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

import app.common.ErrorLogger;

import constants.LoadDefaults;

import dispatch.PermissionDialog;

import errors.AdError2;

import events.EventBinding;

import io.bidmachine.BannerAdSize;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

import mediation.AdCallback;
import mediation.AdRequestParams;
import mediation.BannerAdCallback;
import mediation.MediationBannerAd;
import mediation.MediationParams;

import messages.EnumMessage;

import ads.render.AdLoadConfig;
import ads.render.AdSlotConfig;
import ads.render.AdUnitConfig;
import ads.render.AnchorPosition;
import render.AnimationType;
import ads.render.EventName;
import ads.render.LoadMode;
import render.MethodCall;
import ads.render.Orientation;
import ads.render.ViewConfig;

import requests.BannerRequestParams;

import settings.RenderSettings;

import sorting.ListSorter;

import tasks.TaskMapper;

import views.RenderingAdView;

import watermark.WatermarkConfig;

import wrappers.ShowCallbackWrapper;

public final class CreativeLoader extends MediationBannerAd {
    /**
     * The view made by the last load call: a RenderingAdView in mode 0, an MBBannerView otherwise.
     * It is null before load, and destroy sets it back to null.
     */
    public ViewGroup view;
    /**
     * Fixed at construction, so load, destroy and applyRendererConfiguration all take the same
     * branch: 0 for the rendering path, and any other value for the MBBannerView path.
     */
    public final int mode;

    public CreativeLoader(int i) {
        super();
        this.mode = i;
    }

    /**
     * Mode 0 reports failure when the params hold no usable Rendering, a default Rendering, or a
     * viewability setting that cannot be converted. In each of these cases adLoadConfig stays null
     * and the load fails as a missing "rendering_configuration". The other mode fails when
     * "ad_unit_id" or "bid_token" is empty.
     */
    @Override // mediation.MediationBannerAd
    public final void load(ContextProvider contextProvider, AdCallback callback, AdRequestParams requestParams, MediationParams mediationParams, NetworkAdUnit networkAdUnit) {
        AdError2 adError;
        WatermarkConfig watermarkConfig;
        switch (this.mode) {
            case 0:
                BannerAdCallback bannerCallback = (BannerAdCallback) callback;
                BannerRequestParams bannerParams = (BannerRequestParams) requestParams;
                // These getClass calls act as null checks: a null argument throws
                // NullPointerException here, before any view or config is built.
                contextProvider.getClass();
                bannerCallback.getClass();
                bannerParams.getClass();
                mediationParams.getClass();
                networkAdUnit.getClass();
                Context applicationContext = contextProvider.getApplicationContext();
                applicationContext.getClass();
                AdLoadConfig adLoadConfig = null;
                // A value that is absent, null or not a Rendering leaves adLoadConfig null, so the
                // load fails at the check after the outer block.
                Object renderingConfig = mediationParams.getObject("rendering_configuration", null);
                if (renderingConfig instanceof Rendering) {
                    Rendering rendering = (Rendering) renderingConfig;
                    // A message equal to the default instance is treated as if none were given and
                    // ends in the same missing-parameter failure.
                    if (rendering != Rendering.getDefaultInstance()) {
                        // One lazily created RenderSettings is shared by every load and passed
                        // unchanged into the AdLoadConfig.
                        RenderSettings renderSettings = (RenderSettings) ((Lazy) RenderSettings.lazyInstance).getValue();
                        WatermarkConfiguration watermarkConfiguration = rendering.getWatermarkConfiguration();
                        if (watermarkConfiguration == null) {
                            watermarkConfig = null;
                        } else {
                            WatermarkAlgorithm algorithm = watermarkConfiguration.getAlgorithm();
                            // A null algorithm maps to -1. Only switch-map index 1 produces a
                            // watermark; every other algorithm, and a missing configuration,
                            // leaves watermarkConfig null.
                            int algorithmIndex = algorithm == null ? -1 : EnumMappings.$EnumSwitchMapping$1[algorithm.ordinal()];
                            if (algorithmIndex == 1) {
                                String payload = null;
                                WatermarkPayloadType payloadType = watermarkConfiguration.getPayloadType();
                                int payloadTypeIndex = payloadType == null ? -1 : EnumMappings.$EnumSwitchMapping$2[payloadType.ordinal()];
                                // Payload type index 1 takes the "bidId" string, and any other
                                // type, including a null type (-1), takes "creativeId".
                                if (payloadTypeIndex == 1) {
                                    payload = mediationParams.getString("bidId");
                                } else {
                                    payload = mediationParams.getString("creativeId");
                                }
                                // A missing id becomes an empty string, so WatermarkConfig always
                                // gets a non-null payload.
                                if (payload == null) {
                                    payload = "";
                                }
                                Integer baseColor = ColorParser.parse(watermarkConfiguration.getBaseColorRgb());
                                // If the RGB text does not parse, ColorParser returns null and
                                // this fixed default color value is used instead.
                                int baseColorValue = baseColor == null ? -16777216 : baseColor.intValue();
                                WatermarkLocation location = watermarkConfiguration.getLocation();
                                int locationIndex = location == null ? -1 : EnumMappings.$EnumSwitchMapping$3[location.ordinal()];
                                // Location index 1 gives TOP_LEFT, 2 TOP_CENTER, 3 TOP_RIGHT, 5
                                // BOTTOM_CENTER and 6 BOTTOM_RIGHT. Any other index, including 4
                                // and -1 for a null location, falls through to BOTTOM_LEFT.
                                watermarkConfig = new WatermarkConfig(payload, baseColorValue, locationIndex != 1 ? locationIndex != 2 ? locationIndex != 3 ? locationIndex != 5 ? locationIndex != 6 ? AnchorPosition.BOTTOM_LEFT : AnchorPosition.BOTTOM_RIGHT : AnchorPosition.BOTTOM_CENTER : AnchorPosition.TOP_RIGHT : AnchorPosition.TOP_CENTER : AnchorPosition.TOP_LEFT, 3);
                            } else {
                                watermarkConfig = null;
                            }
                        }
                        renderSettings.getClass();
                        ViewabilityConfiguration viewabilityConfiguration = rendering.getViewabilityConfiguration();
                        // Viewability is required. If the conversion returns null, an error is
                        // logged and no config is built, so the load fails even when the rest of
                        // the Rendering is valid.
                        viewabilityConfiguration.getClass();
                        ElementList viewabilityConfig = AdHelpers.toViewabilityConfig(viewabilityConfiguration);
                        if (viewabilityConfig == null) {
                            ErrorLogger.error(new androidx.privacysandbox.ads.adservices.measurement.a_2(26));
                        } else {
                            // A single helper instance is created here and passed to every
                            // mapViewComponent call, for ads and controls alike, across all
                            // phases.
                            com.appodeal.ads.utils.reflection.PinterestPostParser componentHelper = new com.appodeal.ads.utils.reflection.PinterestPostParser(9);
                            // Receives the built phases in sorted order. A phase whose sequence is
                            // -1 goes to defaultPhase instead.
                            LinkedList phases = new LinkedList();
                            HashMap customParams = new HashMap();
                            Rendering.Orientation orientation = rendering.getOrientation();
                            Orientation screenOrientation = null;
                            // Portrait and landscape map directly. System, invalid and
                            // unrecognized values all leave screenOrientation null; the last two
                            // also log a warning, and any other value logs an error. A null
                            // orientation also stays null.
                            if (orientation != null) {
                                switch (orientation) {
                                    case ORIENTATION_PORTRAIT:
                                        screenOrientation = Orientation.Portrait;
                                        break;
                                    case ORIENTATION_LANDSCAPE:
                                        screenOrientation = Orientation.Landscape;
                                        break;
                                    case ORIENTATION_SYSTEM:
                                        break;
                                    case ORIENTATION_INVALID:
                                    case UNRECOGNIZED:
                                        ErrorLogger.warn(new UnsupportedOrientation(orientation, 1));
                                        break;
                                    default:
                                        ErrorLogger.error(new UnsupportedOrientation(orientation, 0));
                                        break;
                                }
                            }
                            ViewConfig background = RenderingMapper.mapBackground(rendering.getBackground());
                            Map<String, String> customParamsMap = rendering.getCustomParamsMap();
                            customParams.clear();
                            if (customParamsMap != null) {
                                customParams.putAll(customParamsMap);
                            }
                            Rendering.CacheType cacheType = rendering.getCacheType();
                            LoadMode loadMode = LoadMode.FullLoad;
                            LoadMode mappedLoadMode = null;
                            // Full, partial and stream map to their LoadMode. Invalid and
                            // unrecognized values log a warning and leave mappedLoadMode null, as
                            // a null cacheType does, and the null is resolved to FullLoad after
                            // the phase loop.
                            if (cacheType != null) {
                                switch (cacheType) {
                                    case CACHE_TYPE_FULL_LOAD:
                                        mappedLoadMode = loadMode;
                                        break;
                                    case CACHE_TYPE_PARTIAL_LOAD:
                                        mappedLoadMode = LoadMode.PartialLoad;
                                        break;
                                    case CACHE_TYPE_STREAM_LOAD:
                                        mappedLoadMode = LoadMode.StreamLoad;
                                        break;
                                    case CACHE_TYPE_INVALID:
                                    case UNRECOGNIZED:
                                        ErrorLogger.warn(new UnsupportedCacheType(cacheType, 1));
                                        break;
                                    default:
                                        ErrorLogger.error(new UnsupportedCacheType(cacheType, 0));
                                        break;
                                }
                            }
                            List phasesList = rendering.getPhasesList();
                            phasesList.getClass();
                            // The phases are sorted as a copy, and only when there are two or
                            // more, since a list of zero or one needs no ordering.
                            ArrayList sortedPhases = new ArrayList(phasesList);
                            if (sortedPhases.size() > 1) {
                                ListSorter.sortWith(sortedPhases, new SortComparator(0));
                            }
                            AdSlotConfig defaultPhase = null;
                            for (Rendering.Phase phase : (ArrayList<Rendering.Phase>) sortedPhases) {
                                AdSlotConfig phaseConfig;
                                // A null or default phase gives no config and is skipped by the
                                // add step below.
                                if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {
                                    int sequence = phase.getSequence();
                                    ArrayList adUnits = new ArrayList();
                                    ArrayList controls = new ArrayList();
                                    ArrayList methods = new ArrayList();
                                    HashMap eventsBySource = new HashMap();
                                    HashMap phaseCustomParams = new HashMap();
                                    // Animations are keyed by AnimationType, so each type holds at
                                    // most one entry from the mapped animations.
                                    EnumMap animations = new EnumMap(AnimationType.class);
                                    ArrayList stateGroups = new ArrayList();
                                    ViewConfig phaseBackground = RenderingMapper.mapBackground(phase.getBackground());
                                    List<Rendering.AdaptiveAnimation> animationsList = phase.getAnimationsList();
                                    animationsList.getClass();
                                    HashMap mappedAnimations = RenderingMapper.mapAnimations(animationsList);
                                    LinkedHashMap animationsCopy = new LinkedHashMap(mappedAnimations);
                                    animations.clear();
                                    animations.putAll(animationsCopy);
                                    k7 stateGroupsList = phase.getStateGroupsList();
                                    stateGroupsList.getClass();
                                    ArrayList stateGroupsCopy = new ArrayList(stateGroupsList);
                                    stateGroups.clear();
                                    stateGroups.addAll(stateGroupsCopy);
                                    Map<String, String> phaseCustomParamsMap = phase.getCustomParamsMap();
                                    phaseCustomParams.clear();
                                    if (phaseCustomParamsMap != null) {
                                        phaseCustomParams.putAll(phaseCustomParamsMap);
                                    }
                                    // The phase background color falls back to the same fixed
                                    // default value as the watermark color when it does not parse.
                                    Integer phaseColor = ColorParser.parse(phase.getBackgroundColor());
                                    int phaseColorValue;
                                    if (phaseColor != null) {
                                        phaseColorValue = phaseColor;
                                    } else {
                                        phaseColorValue = -16777216;
                                    }
                                    Iterable adsList = phase.getAdsList();
                                    adsList.getClass();
                                    // Components that mapViewComponent turns into null are
                                    // dropped. Ads and controls are filtered the same way, into
                                    // separate lists.
                                    for (Rendering.Phase.ViewComponent component : (Iterable<Rendering.Phase.ViewComponent>) adsList) {
                                        AdUnitConfig adUnitConfig = RenderingMapper.mapViewComponent(component, componentHelper);
                                        if (adUnitConfig != null) {
                                            adUnits.add(adUnitConfig);
                                        }
                                    }
                                    Iterable controlsList = phase.getControlsList();
                                    controlsList.getClass();
                                    for (Rendering.Phase.ViewComponent component : (Iterable<Rendering.Phase.ViewComponent>) controlsList) {
                                        AdUnitConfig controlConfig = RenderingMapper.mapViewComponent(component, componentHelper);
                                        if (controlConfig == null) {
                                            continue;
                                        }
                                        controls.add(controlConfig);
                                    }
                                    Iterable eventsList = phase.getEventsList();
                                    eventsList.getClass();
                                    for (Rendering.Phase.Event event : (Iterable<Rendering.Phase.Event>) eventsList) {
                                        EventBinding binding;
                                        // An event yields no binding when it is null or default,
                                        // has a null name, or has a name no case covers. That last
                                        // case logs an error through the default branch.
                                        if (event != null && event != Rendering.Phase.Event.getDefaultInstance()) {
                                            Rendering.Phase.Event.EventName name = event.getName();
                                            EventName eventName;
                                            if (name != null) {
                                                switch (name) {
                                                    case EVENT_NAME_ON_IMPRESSION:
                                                        eventName = EventName.OnImpression;
                                                        break;
                                                    case EVENT_NAME_ON_BILLABLE_IMPRESSION:
                                                        eventName = EventName.OnBillableImpression;
                                                        break;
                                                    case EVENT_NAME_ON_CLICK:
                                                        eventName = EventName.OnClick;
                                                        break;
                                                    case EVENT_NAME_ON_PROGRESS:
                                                        eventName = EventName.OnProgress;
                                                        break;
                                                    case EVENT_NAME_ON_NAVIGATE:
                                                        eventName = EventName.OnNavigate;
                                                        break;
                                                    case EVENT_NAME_ON_MUTE:
                                                        eventName = EventName.OnMute;
                                                        break;
                                                    case EVENT_NAME_ON_UNMUTE:
                                                        eventName = EventName.OnUnMute;
                                                        break;
                                                    case EVENT_NAME_ON_PAUSE:
                                                        eventName = EventName.OnPause;
                                                        break;
                                                    case EVENT_NAME_ON_RESUME:
                                                        eventName = EventName.OnResume;
                                                        break;
                                                    case EVENT_NAME_ON_SKIP:
                                                        eventName = EventName.OnSkip;
                                                        break;
                                                    case EVENT_NAME_ON_CLOSE:
                                                        eventName = EventName.OnClose;
                                                        break;
                                                    case EVENT_NAME_ON_START:
                                                        eventName = EventName.OnStart;
                                                        break;
                                                    case EVENT_NAME_ON_FIRST_QUARTILE:
                                                        eventName = EventName.OnFirstQuartile;
                                                        break;
                                                    case EVENT_NAME_ON_MIDPOINT:
                                                        eventName = EventName.OnMidpoint;
                                                        break;
                                                    case EVENT_NAME_ON_THIRD_QUARTILE:
                                                        eventName = EventName.OnThirdQuartile;
                                                        break;
                                                    case EVENT_NAME_ON_COMPLETE:
                                                        eventName = EventName.OnComplete;
                                                        break;
                                                    case EVENT_NAME_ON_USE_CUSTOM_CLOSE:
                                                        eventName = EventName.OnUseCustomClose;
                                                        break;
                                                    case EVENT_NAME_ON_SCHEDULED:
                                                        eventName = EventName.OnScheduled;
                                                        break;
                                                    case EVENT_NAME_ON_EXPAND:
                                                        eventName = EventName.OnExpand;
                                                        break;
                                                    case EVENT_NAME_ON_COLLAPSE:
                                                        eventName = EventName.OnCollapse;
                                                        break;
                                                    case EVENT_NAME_ON_CLICK_RESOLVED:
                                                        eventName = EventName.OnClickResolved;
                                                        break;
                                                    default:
                                                        ErrorLogger.error(new EnumMessage(name, 12));
                                                        eventName = null;
                                                        break;
                                                }
                                            } else {
                                                eventName = null;
                                            }
                                            if (eventName != null) {
                                                String source = event.getSource();
                                                // The source must be non-null; it becomes the outer
                                                // key of eventsBySource below.
                                                source.getClass();
                                                List<Rendering.Phase.Event.Task> tasksList = event.getTasksList();
                                                tasksList.getClass();
                                                ArrayList mappedTasks = TaskMapper.mapTasks(tasksList);
                                                binding = new EventBinding(eventName, source, mappedTasks);
                                            } else {
                                                binding = null;
                                            }
                                        } else {
                                            binding = null;
                                        }
                                        // Group the event's tasks by source and then by event name
                                        if (binding != null) {
                                            ArrayList bindingTasks = (ArrayList) binding.tasks;
                                            // Bindings with no tasks add nothing, so no empty
                                            // source or event entry is ever created. For example,
                                            // two OnClick events from source "s" with tasks [a]
                                            // and [b] produce {"s": {OnClick: [a, b]}}, with tasks
                                            // appended in event order.
                                            if (!bindingTasks.isEmpty()) {
                                                String bindingSource = (String) binding.source;
                                                Map sourceEvents = (Map) eventsBySource.get(bindingSource);
                                                if (sourceEvents == null) {
                                                    sourceEvents = new EnumMap(EventName.class);
                                                    eventsBySource.put(bindingSource, sourceEvents);
                                                }
                                                EventName bindingName = (EventName) binding.eventName;
                                                List eventTasks = (List) sourceEvents.get(bindingName);
                                                if (eventTasks == null) {
                                                    eventTasks = new ArrayList();
                                                    sourceEvents.put(bindingName, eventTasks);
                                                }
                                                eventTasks.addAll(bindingTasks);
                                            }
                                        }
                                    }
                                    Iterable methodsList = phase.getMethodsList();
                                    methodsList.getClass();
                                    for (Rendering.Phase.MethodComponent component : (Iterable<Rendering.Phase.MethodComponent>) methodsList) {
                                        String methodName = component.getName();
                                        // A method component with a null name throws
                                        // NullPointerException here and aborts the whole load.
                                        methods.add(new MethodCall(Objects.requireNonNull(methodName)));
                                    }
                                    Integer phaseColorBoxed = phaseColorValue;
                                    phaseConfig = new AdSlotConfig(sequence, phaseBackground, phaseColorBoxed, adUnits, controls, methods, eventsBySource, phaseCustomParams, animations, stateGroups);
                                } else {
                                    phaseConfig = null;
                                }
                                if (phaseConfig != null) {
                                    // The phase with sequence -1 becomes defaultPhase and does not
                                    // join phases. If several have that sequence, the last one in
                                    // sorted order wins.
                                    if (phase.getSequence() == -1) {
                                        defaultPhase = phaseConfig;
                                    } else {
                                        phases.add(phaseConfig);
                                    }
                                }
                            }
                            // When no cache type was mapped, loadMode keeps its initial FullLoad.
                            if (mappedLoadMode == null) {
                                int fallback = LoadDefaults.fallback;
                            } else {
                                loadMode = mappedLoadMode;
                            }
                            // Reached only when the viewability conversion succeeded, so a
                            // non-null config here means a valid Rendering was found.
                            adLoadConfig = new AdLoadConfig(loadMode, phases, viewabilityConfig, renderSettings, defaultPhase, screenOrientation, background, watermarkConfig, customParams);
                        }
                    }
                }
                // The failure names "rendering_configuration" in every case where no config was
                // built, including the viewability failure.
                if (adLoadConfig == null) {
                    ((ShowCallbackWrapper) bannerCallback).callback.processLoadFail(AdError2.missingParameter("rendering_configuration"));
                    return;
                }
                if (adLoadConfig == null) {
                    PermissionDialog.fail("Required value was null.");
                    return;
                }
                // The view is built with the application context, so it is not tied to any
                // Activity.
                RenderingAdView adView = new RenderingAdView(applicationContext, adLoadConfig);
                bannerCallback.getClass();
                // The adapter forwards the view's listener events to bannerCallback, which is how
                // load success or failure reaches the caller.
                MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter();
                multiCallbackAdapter.delegate = bannerCallback;
                adView.setAdViewListener(multiCallbackAdapter);
                // The view is stored before load() runs, so destroy can reach it even if loading
                // never completes.
                this.view = adView;
                adView.load();
                return;
            default:
                BannerAdCallback mintegralCallback = (BannerAdCallback) callback;
                BannerRequestParams mintegralParams = (BannerRequestParams) requestParams;
                String adUnitId = mediationParams.getString("ad_unit_id");
                String bidToken = mediationParams.getString("bid_token");
                String placementId = mediationParams.getString("placement_id");
                // Both checks treat null and empty alike. "ad_unit_id" is checked first, so when
                // both values are missing only it is reported. placementId is not checked and is
                // passed through as is.
                if (TextUtils.isEmpty(adUnitId)) {
                    adError = AdError2.missingParameter("ad_unit_id");
                    ShowCallbackWrapper showCallbackWrapper = (ShowCallbackWrapper) mintegralCallback;
                    showCallbackWrapper.getClass();
                    showCallbackWrapper.callback.processLoadFail(adError);
                    return;
                }
                if (TextUtils.isEmpty(bidToken)) {
                    adError = AdError2.missingParameter("bid_token");
                    ShowCallbackWrapper showCallbackWrapper2 = (ShowCallbackWrapper) mintegralCallback;
                    showCallbackWrapper2.getClass();
                    showCallbackWrapper2.callback.processLoadFail(adError);
                    return;
                }
                // On this path the view field is set only after both required parameters pass, so
                // a failed check leaves it unchanged.
                Context mintegralContext = contextProvider.getApplicationContext();
                MBBannerView mBBannerView = new MBBannerView(mintegralContext);
                this.view = mBBannerView;
                BannerAdSize bannerAdSize = mintegralParams.getBannerSpec().size;
                // MediumRectangle maps to BannerSize(2, 0, 0), Banner to BannerSize(4, 0, 0), and
                // every other requested size, including null, to BannerSize(3, 0, 0).
                BannerSize bannerSize = bannerAdSize == BannerAdSize.MediumRectangle ? new BannerSize(2, 0, 0) : bannerAdSize == BannerAdSize.Banner ? new BannerSize(4, 0, 0) : new BannerSize(3, 0, 0);
                mBBannerView.init(bannerSize, placementId, adUnitId);
                ((MBBannerView) this.view).setAllowShowCloseBtn(false);
                ((MBBannerView) this.view).setRefreshTime(0);
                MBBannerView mBBannerView2 = (MBBannerView) this.view;
                // The listener gets both the view and the caller's callback, so results of the bid
                // load are reported from there.
                mBBannerView2.setBannerAdListener(new io.bidmachine.ads.networks.mintegral.b_2(mBBannerView2, mintegralCallback));
                ((MBBannerView) this.view).loadFromBid(bidToken);
                return;
        }
    }

    /**
     * In both modes a second call finds view null and does nothing more. Mode 0 resets view
     * whether or not a view existed; the other mode releases the MBBannerView and resets view only
     * when one is present.
     */
    @Override // mediation.MediationBannerAd
    public final void destroy() {
        switch (this.mode) {
            case 0:
                RenderingAdView adView = (RenderingAdView) this.view;
                if (adView != null) {
                    adView.destroy();
                }
                this.view = null;
                return;
            default:
                MBBannerView mBBannerView = (MBBannerView) this.view;
                if (mBBannerView != null) {
                    mBBannerView.release();
                    this.view = null;
                }
                break;
        }
    }

    /**
     * Only mode 0 uses the renderer configuration; the other modes ignore it.
     */
    @Override // mediation.MediationBannerAd
    public void applyRendererConfiguration(RendererConfiguration rendererConfiguration) {
        switch (this.mode) {
            case 0:
                RenderingAdView adView = (RenderingAdView) this.view;
                // Before load, after destroy, or with a null configuration, there is nothing to
                // apply and the call returns.
                if (adView == null || rendererConfiguration == null) {
                    return;
                }
                Context context = adView.getContext();
                context.getClass();
                Drawable watermarkDrawable = rendererConfiguration.getWatermarkDrawable(context);
                // A null drawable leaves any watermark already set on the view unchanged.
                if (watermarkDrawable != null) {
                    adView.setWatermark(watermarkDrawable);
                }
                return;
            default:
                return;
        }
    }
}
