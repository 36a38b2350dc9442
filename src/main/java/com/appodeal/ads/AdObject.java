/*
 * Wraps one network's ad inside a single ad request and drives its loading, impression and click
 * handling. load first applies an optional frequency cap read from the "freq" object of the ad's
 * JSON data, and cancels the load if a cap is hit. The cap uses impression timestamps saved per
 * campaign record, plus a static per-session count. Otherwise load checks that the network can
 * load this ad type and initializes the network if needed. requestAd then builds the unified ad,
 * its params and its callback through the subclass factories and posts the request to the main
 * thread. onAdImpression and onAdClicked record the data those caps read, and the AdInfo getters
 * mostly read through to adData.
 */
package com.appodeal.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.appodeal.ads.analytics.AppodealAnalytics;
import com.appodeal.ads.context.AppContext;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.storage.CampaignStorage;
import com.appodeal.ads.storage.SetLongCoroutine;
import com.appodeal.ads.storage.SetStringCoroutine;
import com.appodeal.ads.storage.StorageDatabase;
import com.appodeal.ads.storage.StorageKey;
import com.appodeal.ads.unified.UnifiedAd;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.utils.Log;
import com.appodeal.ads.utils.campaign_frequency.CampaignFrequency;
import com.appodeal.ads.utils.campaign_frequency.CampaignFrequencyRecord;
import com.appodeal.ads.utils.session.SessionManager;

import adunit.AdUnitRequestTask;
import app.bridge2.TypedDispatcher;
import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the unified ad, its params and its callback through the three abstract
 * factories, but the fields that hold them use the base types.
 */
public abstract class AdObject<
        AdRequestType extends AdRequest2,
        UnifiedAdType extends UnifiedAd,
        UnifiedAdParamsType extends UnifiedAdParams,
        UnifiedAdCallbackType extends UnifiedAdCallback
        >
        implements AdInfo {

    public final AdNetwork adNetwork;
    public final AdRequestType adRequest;
    public final AdData adData;
    public final int defaultLoadingTimeout;

    /**
     * Raw list; within this class it is read only by hasWaiters.
     */
    public final ArrayList waiters = new ArrayList();
    public UnifiedAd unifiedAd;
    public UnifiedAdParams unifiedAdParams;
    public UnifiedAdCallback unifiedAdCallback;
    public int loadAttempts = 1;
    /**
     * Starts as the network's name. updateImpressionLevel replaces it when exact eCPM is used and
     * a non-empty demand source arrives.
     */
    public String totalDemandSource;
    public ImpressionLevelData impressionLevelData;
    /**
     * Zero means not yet set. onAdImpression and onAdClicked write these only while they are still
     * zero, so they keep the first impression and click times in milliseconds.
     */
    public long impressionTime;
    public long clickTime;
    public long timestampMs;
    public long lastRequestTime;
    /**
     * Set by load from the "freq" JSON. It stays null when that object is absent or fails to
     * parse, and then onAdImpression and onAdClicked record nothing for capping.
     */
    public CampaignFrequency campaignFrequency;

    public boolean isShown = false;

    public AdObject(AdRequestType adRequest,
                    AdNetwork adNetwork,
                    AdData adData,
                    int loadingTimeout) {
        this.adRequest = adRequest;
        this.adNetwork = adNetwork;
        this.adData = adData;
        // Must come after the adNetwork assignment, because it reads that field.
        this.totalDemandSource = this.adNetwork.getName();
        this.defaultLoadingTimeout = loadingTimeout;
    }

    public final void load(AppContext appContext, AdRequestType adRequest, LoadCallbackHolder loadCallbackHolder) {
        final LoadCallback callback = (LoadCallback) loadCallbackHolder.callback;
        // Without a "freq" object all capping is skipped and control goes straight to the
        // availability check.
        JSONObject freqObj = adData.jsonData.optJSONObject("freq");
        if (freqObj != null) {
            String packageName = adData.jsonData.optString("package");
            CampaignFrequency frequency;
            try {
                // getInt and getString throw on a missing or non-numeric campaign_id, image_id,
                // impressions, period or cap_type. The catch below turns that into a null
                // frequency, so the load goes ahead uncapped.
                String campaignId = String.valueOf(freqObj.getInt("campaign_id"));
                String imageId = String.valueOf(freqObj.getInt("image_id"));
                int impressions = freqObj.getInt("impressions");
                int period = freqObj.getInt("period");
                // session defaults to -1 and interval to 0, and both values switch their caps off,
                // because the checks below apply only when the value is positive.
                int session = freqObj.optInt("session", -1);
                int interval = freqObj.optInt("interval", 0);
                freqObj.optBoolean("per_app", false);
                boolean stopAfterInstall = freqObj.optBoolean("stop_after_install", false);
                boolean stopAfterClick = freqObj.optBoolean("stop_after_click", false);
                // 2 caps each image on its own, 1 caps the whole campaign
                int capType = freqObj.getString("cap_type").equals("image") ? 2 : 1;
                frequency = new CampaignFrequency(packageName, campaignId, imageId, capType, impressions, period,
                        session, interval, stopAfterInstall, stopAfterClick);
            } catch (Throwable e) {
                Log.log(e);
                frequency = null;
            }
            campaignFrequency = frequency;
            if (frequency != null) {
                int sessionLimit = frequency.sessionLimit;
                int impressionLimit = frequency.impressionLimit;
                CampaignFrequencyRecord record = frequency.record;
                String campaignPackage = frequency.packageName;
                String imageId = frequency.imageId;
                String campaignId = frequency.campaignId;
                Context applicationContext = appContext.context.getApplicationContext();
                boolean canLoad;
                try {
                    boolean installed = false;
                    // The install check runs only when stopAfterInstall is set and a package name
                    // is known. getApplicationInfo throwing NameNotFoundException is the
                    // not-installed case.
                    if (campaignPackage != null && frequency.stopAfterInstall) {
                        try {
                            applicationContext.getPackageManager().getApplicationInfo(campaignPackage, 0);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException ignored) {
                            // Not installed, so the campaign may still be loaded
                        }
                    }
                    if (installed) {
                        Log.log("CampaignFrequency", "Can Load Campaign",
                                campaignId + " skipped: " + campaignPackage + " is already installed");
                        canLoad = false;
                    } else if (frequency.stopAfterClick
                            && CampaignFrequencyRecord.storage.database
                            .getPreferences(StorageKey.CampaignFrequencyClicks).getLong(record.key, -1L) != -1L) {
                        // A stored click time under the same record key that onAdClicked writes to
                        // blocks the campaign; -1 is the default meaning no click was found.
                        Log.log("CampaignFrequency", "Can Load Campaign",
                                campaignId + " skipped: already clicked");
                        canLoad = false;
                    } else {
                        // Impression times are stored in minutes
                        ArrayList<Integer> impressionTimes = new ArrayList<>();
                        // The stored impressions are a JSON object mapping each image id to an
                        // array of minute timestamps, the same shape onAdImpression writes.
                        JSONObject stored = record.readImpressions();
                        int capType = frequency.capType;
                        int sessionImpressions = 0;
                        int lastImpression = 0;
                        // The campaign cap gathers timestamps from every image of the campaign and
                        // sums the session counts over all images. The image cap branch below uses
                        // only this image's array and count.
                        if (capType == 1) {
                            if (stored != null) {
                                Iterator<String> keys = stored.keys();
                                while (keys.hasNext()) {
                                    JSONArray jsonArray = stored.getJSONArray(keys.next());
                                    for (int index = 0; index < jsonArray.length(); index++) {
                                        int time = jsonArray.getInt(index);
                                        impressionTimes.add(Integer.valueOf(time));
                                        if (time > lastImpression) {
                                            lastImpression = time;
                                        }
                                    }
                                }
                            }
                            // A static map from campaign id to a map of image id to count;
                            // onAdImpression adds one for each impression.
                            HashMap counts = CampaignFrequency.sessionImpressions;
                            if (counts.containsKey(campaignId)) {
                                Map map = (Map) counts.get(campaignId);
                                if (map != null) {
                                    Iterator iterator = map.values().iterator();
                                    while (iterator.hasNext()) {
                                        sessionImpressions += ((Integer) iterator.next()).intValue();
                                    }
                                }
                            }
                        } else if (capType == 2) {
                            if (stored != null && stored.has(imageId)) {
                                JSONArray jsonArray = stored.getJSONArray(imageId);
                                for (int index = 0; index < jsonArray.length(); index++) {
                                    int time = jsonArray.getInt(index);
                                    impressionTimes.add(Integer.valueOf(time));
                                    if (time > lastImpression) {
                                        lastImpression = time;
                                    }
                                }
                            }
                            HashMap counts = CampaignFrequency.sessionImpressions;
                            if (counts.containsKey(campaignId)) {
                                Map map = (Map) counts.get(campaignId);
                                if (map != null && map.containsKey(imageId)) {
                                    sessionImpressions = (Integer) map.get(imageId);
                                }
                            }
                        }
                        // Example: at minute 1000 with a 60-minute period, periodStart is 940.
                        // Stored times 930, 950 and 990 give 2 impressions in the period, so an
                        // impressionLimit of 2 blocks the load while 3 allows it.
                        long periodStart = System.currentTimeMillis() / 1000L / 60L - frequency.periodMinutes;
                        int periodImpressions = 0;
                        for (Integer time : impressionTimes) {
                            if (time.intValue() >= periodStart) {
                                periodImpressions++;
                            }
                        }
                        canLoad = periodImpressions < impressionLimit;
                        // The session cap applies only when the limit is positive, so the parsed
                        // default of -1 leaves only the period and interval caps.
                        if (sessionLimit > 0) {
                            canLoad = canLoad && sessionImpressions < sessionLimit;
                        }
                        long nowMinutes = System.currentTimeMillis() / 1000L / 60L;
                        int interval = frequency.intervalMinutes;
                        // Example: an interval of 10 at minute 1000 gives intervalStart 990. A
                        // last impression at 995 blocks the load and one at 989 allows it. With no
                        // stored times lastImpression stays 0, which passes.
                        long intervalStart = nowMinutes - interval;
                        if (interval > 0) {
                            canLoad = canLoad && lastImpression < intervalStart;
                        }
                        // Only one reason is logged, checked in the order interval, then session,
                        // then period, even when several caps are exceeded.
                        if (!canLoad) {
                            if (interval > 0 && lastImpression >= intervalStart) {
                                Log.log("CampaignFrequency", "Can Load Campaign",
                                        campaignId + " skipped: impression limit per interval was reached");
                            } else if (sessionLimit > 0 && sessionImpressions >= sessionLimit) {
                                Log.log("CampaignFrequency", "Can Load Campaign",
                                        campaignId + " skipped: impression limit per session was reached");
                            } else if (periodImpressions >= impressionLimit) {
                                Log.log("CampaignFrequency", "Can Load Campaign",
                                        campaignId + " skipped: impression limit was reached");
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.log(e);
                    // Any failure while reading stored data or running these checks lets the load
                    // go ahead rather than cancelling it.
                    canLoad = true;
                }
                if (!canLoad) {
                    boolean removed = false;
                    // Drops the first ad object in the request whose ad data id equals this one's
                    // id, which updateImpressionLevel may have replaced. Only if none matches is
                    // this object removed from the loading set instead. Canceled is then reported
                    // and no network work is started.
                    Iterator iterator = adRequest.adObjects.iterator();
                    while (iterator.hasNext()) {
                        AdObject adObject = (AdObject) iterator.next();
                        if (adObject.adData.id.equals(getId())) {
                            adRequest.adObjects.remove(adObject);
                            removed = true;
                            break;
                        }
                    }
                    if (!removed) {
                        adRequest.loadingAdObjects.remove(this);
                    }
                    callback.onLoadFailed(LoadingError.Canceled);
                    return;
                }
            }
        }
        // A non-null error from the network for this ad type fails the load at once.
        LoadingError loadingError = adNetwork.verifyLoadAvailability(adRequest.getAdType());
        if (loadingError != null) {
            callback.onLoadFailed(loadingError);
        } else {
            // The same dispatcher, tagged with the network name, is passed to initialization and
            // then to requestAd.
            TypedDispatcher typedDispatcher = new TypedDispatcher(new NetworkName(this.adNetwork.getName()), SessionManager.INSTANCE);
            if (adNetwork.isInitialized()) {
                requestAd(appContext, adRequest, loadCallbackHolder, typedDispatcher);
            } else {
                // The callback carries everything requestAd needs, so the load can resume once
                // initialization finishes.
                InitializeCallback callback2 = new InitializeCallback();
                callback2.adObject = this;
                callback2.appContext = appContext;
                callback2.adRequest = adRequest;
                callback2.callbackHolder = loadCallbackHolder;
                callback2.dispatcher = typedDispatcher;
                InitializeParams params = adNetwork.getInitializeParams(adData.jsonData);
                // Without init params the network is not initialized here; a LoadTask with 0 is
                // posted to the main thread instead.
                if (params == null) {
                    MainThread.handler.post(new LoadTask(loadCallbackHolder, adRequest, 0));
                } else {
                    adNetwork.initialize(appContext, params, typedDispatcher, callback2);
                }
            }
        }
    }

    public final void requestAd(AppContext appContext, AdRequestType adRequest, LoadCallbackHolder loadCallbackHolder, TypedDispatcher typedDispatcher) {
        // Returns without calling any callback when adData already holds a request result.
        if (adData.requestResult != null) {
            return;
        }
        // When the subclass factory returns null, a LoadTask with 1 is posted instead, and the
        // params and callback are never created.
        this.unifiedAd = createUnifiedAd(adNetwork);
        if (this.unifiedAd == null) {
            MainThread.handler.post(new LoadTask(loadCallbackHolder, adRequest, 1));
            return;
        }
        // The params and callback are set on this object before getAdUnitParams is given it.
        this.unifiedAdParams = createUnifiedAdParams();
        this.unifiedAdCallback = createCallback();
        try {
            AdUnitParams adUnitParams = adNetwork.getAdUnitParams(appContext, this, typedDispatcher);
            // The request itself runs later on the main thread through AdUnitRequestTask, so the
            // catch below sees failures from getAdUnitParams or from posting, not from the
            // request.
            MainThread.handler.post(new AdUnitRequestTask(this, appContext, adUnitParams, loadCallbackHolder, adRequest));
        } catch (Throwable e) {
            LoadCallback callback = (LoadCallback) loadCallbackHolder.callback;
            Log.log(e);
            // A JSONException is reported as IncorrectAdunit; any other throwable becomes
            // InternalError.
            if (e instanceof JSONException) {
                callback.onLoadFailed(LoadingError.IncorrectAdunit);
                return;
            }
            callback.onLoadFailed(LoadingError.InternalError);
        }
    }

    public final void updateImpressionLevel(ImpressionLevelData impressionLevelData) {
        AppodealAnalytics appodealAnalytics = AppodealAnalytics.INSTANCE;
        // Every update is reported to analytics first, including null and non-final data.
        appodealAnalytics.internalEvent(new androidx.compose.runtime.DispatchFunction(8, this, impressionLevelData));
        // Only final data is kept; a non-final update leaves the previous value in place.
        if (impressionLevelData != null && impressionLevelData.isFinalIld()) {
            this.impressionLevelData = impressionLevelData;
        }
        // With exact eCPM, a non-empty id, a non-empty demand source and a positive eCPM each
        // overwrite their value. For example, an eCPM of 0.0 or null keeps the configured one.
        // Replacing adData.id also changes what getId returns.
        if (adData.useExactEcpm && impressionLevelData != null) {
            String id = impressionLevelData.getId();
            if (id != null && !id.isEmpty()) {
                adData.id = id;
            }
            String demandSource = impressionLevelData.getDemandSource();
            if (demandSource != null && !demandSource.isEmpty()) {
                this.totalDemandSource = demandSource;
            }
            Double ecpm = impressionLevelData.getEcpm();
            if (ecpm != null && ecpm > 0.0d) {
                adData.ecpm = ecpm;
            }
        }
    }

    public final void onAdClicked() {
        CampaignFrequency frequency = this.campaignFrequency;
        if (frequency != null) {
            // Storage failures are logged and do not stop the click from reaching the unified ad.
            try {
                CampaignFrequencyRecord record = frequency.record;
                CampaignStorage storage = CampaignFrequencyRecord.storage;
                String key = record.key;
                // The click time in milliseconds is written by a coroutine launched on the
                // database scope, under the record key that load checks for stopAfterClick.
                long currentTimeMillis = System.currentTimeMillis();
                StorageDatabase database = storage.database;
                CoroutineLauncher.launch((CoroutineScope) database.scope.getValue(), null, null,
                        new SetLongCoroutine(database, key, currentTimeMillis, null, 0), 3);
            } catch (Exception e) {
                Log.log(e);
            }
        }
        UnifiedAd unifiedAd = this.unifiedAd;
        if (unifiedAd != null) {
            unifiedAd.onClicked();
        }
        if (clickTime == 0) {
            this.clickTime = System.currentTimeMillis();
        }
    }

    public void destroyAd() {
        UnifiedAd unifiedAd = this.unifiedAd;
        if (unifiedAd != null) {
            unifiedAd.onDestroy();
        }
    }

    public final void onAdImpression() {
        CampaignFrequency frequency = this.campaignFrequency;
        // Adds this impression to both sources load reads: the saved per-image timestamp arrays
        // and the static per-session counts.
        if (frequency != null) {
            CampaignFrequencyRecord record = frequency.record;
            String campaignId = frequency.campaignId;
            String imageId = frequency.imageId;
            AppContext.instance.context.getApplicationContext();
            try {
                JSONObject storedImpressions = record.readImpressions();
                JSONObject jSONObject = storedImpressions == null ? new JSONObject() : storedImpressions;
                try {
                    JSONArray jSONArray = jSONObject.has(imageId) ? jSONObject.getJSONArray(imageId) : new JSONArray();
                    // Appended in minutes, to match the period and interval arithmetic in load.
                    jSONArray.put(System.currentTimeMillis() / 1000 / 60);
                    jSONObject.put(imageId, jSONArray);
                } catch (Exception e) {
                    Log.log(e);
                }
                // Runs even if the append above failed. It writes the whole object back as a
                // string under the record key, through a coroutine on the database scope.
                try {
                    CampaignStorage storage = CampaignFrequencyRecord.storage;
                    String key = record.key;
                    String json = jSONObject.toString();
                    StorageDatabase database = storage.database;
                    CoroutineLauncher.launch((CoroutineScope) database.scope.getValue(), null, null,
                            new SetStringCoroutine(database, key, json, null, 0), 3);
                } catch (Exception e2) {
                    Log.log(e2);
                }
                HashMap counts = CampaignFrequency.sessionImpressions;
                HashMap hashMap;
                // Creates the campaign's inner map on its first impression. A missing count for
                // the image starts from 0, so the first impression stores 1.
                if (counts.containsKey(campaignId)) {
                    hashMap = (HashMap) counts.get(campaignId);
                } else {
                    hashMap = new HashMap<>();
                    counts.put(campaignId, hashMap);
                }
                int iIntValue = (hashMap != null && hashMap.containsKey(imageId) ? (Integer) hashMap.get(imageId) : 0) + 1;
                hashMap.put(imageId, iIntValue);
            } catch (Exception e3) {
                Log.log(e3);
            }
        }
        UnifiedAd unifiedAd = this.unifiedAd;
        if (unifiedAd != null) {
            unifiedAd.onImpression();
        }
        if (impressionTime == 0) {
            this.impressionTime = System.currentTimeMillis();
        }
    }

    public final void dispatchOnMainThread() {
        // Only posts to the main thread handler; nothing runs on the calling thread.
        MainThread.handler.post(new androidx.compose.material.ripple.a_2(this, 24));
    }

    public final boolean hasWaiters() {
        return !waiters.isEmpty();
    }

    public abstract UnifiedAd createUnifiedAd(AdNetwork adNetwork);

    public abstract UnifiedAdCallbackType createCallback();

    public abstract UnifiedAdParamsType createUnifiedAdParams();

    @Override 
    public final String getAdUnitName() {
        return adData.adUnitName;
    }

    @Override 
    public final double getEcpm() {
        return adData.ecpm;
    }

    @Override 
    public final long getExpTime() {
        return adData.expTime;
    }

    @Override
    public final String getId() {
        return adData.id;
    }

    public @NonNull String getImpressionId() {
        // Unlike the other getters, this reads from the request rather than from adData.
        return adRequest.getImpressionId();
    }

    @Override 
    public final int getImpressionInterval() {
        return adData.impressionInterval;
    }

    @Override 
    public final JSONObject getJsonData() {
        return adData.jsonData;
    }

    @Override 
    public final int getLoadingTimeout() {
        // A non-positive adData timeout falls back to the constructor value. For example, 0 with a
        // default of 30000 gives 30000, while 15000 gives 15000.
        int i = adData.loadingTimeout;
        return i > 0 ? i : defaultLoadingTimeout;
    }

    @Override 
    public final String getMediatorName() {
        return adData.mediatorName;
    }

    @Override 
    public final RequestResult getRequestResult() {
        return adData.requestResult;
    }

    @Override 
    public final String getStatus() {
        return adData.status;
    }

    @Override 
    public final boolean isAsync() {
        return adData.isAsync;
    }

    @Override 
    public final Boolean isMuted() {
        return adData.muted;
    }

    @Override 
    public final boolean isPrecache() {
        return adData.precache;
    }

    @Override 
    public final boolean shouldGetNetworkEcpm() {
        return adData.shouldGetNetworkEcpm;
    }

    @Override 
    public final boolean shouldUseExactEcpm() {
        return adData.useExactEcpm;
    }
}
