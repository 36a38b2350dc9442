/*
 * Holds the process-wide SDK state and turns server configuration and stored privacy data into
 * runtime settings. One instance is created lazily through getInstance, while initialize only
 * registers activity lifecycle callbacks and analytics, once per process. applyInitResponse copies
 * the init response into shared registries (tracking events, token configurations, ad cache
 * limits, MRAID script) and hands the rest to InitResponseTask together with the decoded
 * restriction mode. buildRestrictions combines consent settings, IAB values read from shared
 * preferences and a restriction mode into a RestrictionsSnapshot whose merged SignalMask holds one
 * SignalPolicy per field; loadRestrictions rebuilds it from the mode stored in preferences.
 * notifyInitialized marks init as finished and releases the waiting callbacks.
 */
package io.bidmachine

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.SystemClock
import app.adapter2.TypedAdapter
import app.adutils.AdHelpers
import cache.AdCache
import com.bumptech.glide.ActivityLifecycleListener
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import common.CommonUtils
import app.common.ErrorLogger
import events.EventConfigStore
import flags.FlagHolder
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.TokenConfiguration
import io.bidmachine.protobuf.sdk.RestrictionMode
import mraid.MraidConfig
import prefs.PreferenceUtils
import privacy.BmifvProvider
import privacy.IabPrivacyData
import privacy.PrivacyManager
import privacy.PrivacySettings
import privacy.RestrictionReason
import privacy.RestrictionsSnapshot
import privacy.SignalEncryptor
import privacy.SignalMask
import privacy.SignalPolicy
import privacy.SignalRestrictionMode
import storage.StorageHelper
import tracking.TrackingConfig
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class BidMachineSdk {

    companion object {

        /**
         * Read without locking on getInstance's fast path; volatile so other threads see the fully
         * assigned instance.
         */
        @Volatile
        @JvmField
        var instance: BidMachineSdk? = null

        @JvmField
        val initStarted: AtomicBoolean = AtomicBoolean(false)

        /**
         * Runs once when the companion is first loaded, so logging is wired before any SDK method
         * logs.
         */
        init {
            ErrorLogger.listener = SdkLogListener()
            ErrorLogger.setLevel(ErrorLogger.defaultLevel)
        }

        @JvmStatic
        fun getInstance(): BidMachineSdk {

            // Double-checked locking: the unlocked read serves later calls, and the second check
            // inside the lock stops two threads that both saw null from creating two instances.
            return instance ?: synchronized(BidMachineSdk::class.java) {
                instance ?: BidMachineSdk().also { instance = it }
            }

        }

        @JvmStatic
        fun initialize(context: Context) {
            // Only the first call in the process does anything; later calls, even with another
            // context, return at once, and nothing here resets the flag.
            if (initStarted.compareAndSet(false, true)) {
                val mainHandler: Handler = CommonUtils.mainHandler
                try {
                    // A separate flag guards lifecycle registration so the listener is registered
                    // at most once; registration is skipped when the application context is not an
                    // Application.
                    if (LifecycleCallbacksRegistry.registered.compareAndSet(false, true)) {
                        try {
                            val applicationContext = context.applicationContext
                            if (applicationContext is Application) {
                                applicationContext.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
                            }
                        } catch (e: Throwable) {
                            ErrorLogger.log(e)
                        }
                    }
                } catch (e: Throwable) {
                }
                // Analytics setup runs in its own try, so it still happens when lifecycle
                // registration threw.
                try {
                    BidMachineAnalytics.initialize(context)
                } catch (e: Throwable) {
                }
            }
        }
    }

    var configHolder: SdkConfigHolder? = null

    var appContext: Context? = null

    var publisher: Publisher? = null

    /**
     * Callbacks waiting for init; notifyInitialized runs each non-null one through runOnMainThread
     * and then empties the set.
     */
    val initCallbacks: CopyOnWriteArraySet<InitializationCallback?> = CopyOnWriteArraySet()
    /**
     * notifyInitialized sets this to false and initFinished to true.
     */
    val initInProgress: AtomicBoolean = AtomicBoolean(false)
    val initFinished: AtomicBoolean = AtomicBoolean(false)
    var sdkReady: Boolean = false

    var appKey: String? = null
    /**
     * Holds the event configuration from the init response, or null when the response carried only
     * the default instance; eventConfigStore reads through this same holder.
     */
    val eventConfigHolder: TypedAdapter = TypedAdapter(null as AdExtension.EventConfiguration?)
    val eventConfigStore = EventConfigStore(eventConfigHolder)

    val consentHolder: PrivacyManager = PrivacyManager().apply {
        settings = PrivacySettings(null, null, null, null, null, null, null, null)
    }

    /**
     * Starts with a single floor of 0.01 under a random UUID id.
     */
    val priceFloorParams: PriceFloorParams = PriceFloorParams()
        .addPriceFloor(UUID.randomUUID().toString(), 0.01)

    val appParams = AppParams(AppParamsSource())

    val deviceParams = DeviceParams(DeviceConnectionParams())

    val networkRegistry: NetworkRegistry = NetworkRegistry()

    val timeoutScheduler: TimeoutScheduler = TimeoutScheduler(1)

    /**
     * Cleared and refilled by every applyInitResponse from the response's event list.
     */
    val trackEventTypeMap: EnumMap<TrackEventType, TrackEventType> =
        EnumMap<TrackEventType, TrackEventType>(TrackEventType::class.java)

    val listeners: CopyOnWriteArrayList<SdkEventListener> = CopyOnWriteArrayList<SdkEventListener>()

    val flagHolder: FlagHolder = FlagHolder().apply {
        flag = AtomicBoolean(false)
    }

    val idfvHolder: BmifvProvider = BmifvProvider()

    val storageHelper = StorageHelper()

    val assetCacheInitializer = BidMachineAssetCacheInitializer()

    val installInfoProvider = InstallInfoProvider()

    var targetingParams = TargetingParams()

    init {
        CustomParams()
    }

    /**
     * adRequestTmax and adNetworksLoadingTimeout stay 0 until applyInitResponse copies them from
     * the server.
     */
    var adRequestTmax = 0

    var adNetworksLoadingTimeout = 0

    var sessionStartTime = 0L

    /**
     * Boot time cached by getLastBootupTime; 0 means not computed yet.
     */
    var cachedBootTime = 0L

    val sessionResetHandler = TypedAdapter(this, 12)

    /**
     * Reads IAB values from preferences, asks each rule in PrivacyManager.RULES for one reason,
     * picks one SignalMask per reason from its ordinal and the mode, then merges them field by
     * field. A null mode is treated as DEFAULT.
     */
    fun buildRestrictions(mode: SignalRestrictionMode?): RestrictionsSnapshot {
        val consentHolder = this.consentHolder
        val sessionId: String = SessionManager.get().sessionId
        val settings = consentHolder.settings
        val iabPreferences = consentHolder.iabPreferences
        // Without IAB preferences every IAB value is null and the rules still run on that empty
        // data.
        val iabData = if (iabPreferences == null) {
            ErrorLogger.logger.log("PrivacyManager") { "IAB preferences are not initialized" }
            IabPrivacyData(null, null, null, null, null, null, null)
        } else {
            val preferences = iabPreferences.preferences
            val consentString = PreferenceUtils.getStringOrNull(preferences, "IABConsent_ConsentString")
            // subjectToGdpr is true only for the stored string "1"; any other string gives false
            // and a missing key gives null.
            val subjectToGdpr = PreferenceUtils.getStringOrNull(preferences, "IABConsent_SubjectToGDPR")
                ?.let { it == "1" }
            val tcString = PreferenceUtils.getStringOrNull(preferences, "IABTCF_TCString")
            // The flag may be stored either as an Int or as a Long
            val gdprAppliesValue: Int? = try {
                if (preferences.contains("IABTCF_gdprApplies")) {
                    when (val value = preferences.all["IABTCF_gdprApplies"]) {
                        is Int -> value
                        is Long -> value.toInt()
                        else -> null
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }
            // Only 0 and 1 map to false and true: a stored Long 1 becomes true, while 2, a value
            // of another type, or a read that threw gives null.
            val gdprApplies = gdprAppliesValue
                ?.takeIf { it == 0 || it == 1 }
                ?.let { it == 1 }
            val usPrivacyString = PreferenceUtils.getStringOrNull(preferences, "IABUSPrivacy_String")
            val gppString = PreferenceUtils.getStringOrNull(preferences, "IABGPP_HDR_GppString")
            // "2_6" gives [2, 6]; non-numeric pieces are dropped so "2_x" gives [2]; an empty
            // string splits into one empty piece and yields an empty list; a missing key gives
            // null.
            val gppSid = PreferenceUtils.getStringOrNull(preferences, "IABGPP_GppSID")
                ?.split("_")
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { it.toIntOrNull() }
            IabPrivacyData(consentString, subjectToGdpr, tcString, gdprApplies, usPrivacyString, gppString, gppSid)
        }

        val reasons = PrivacyManager.RULES.map { rule -> rule(settings, iabData) }
        var reasonList = reasons.distinct()
        val noneReason = RestrictionReason.NONE
        // NONE only counts when no other reason applies
        val withoutNone = reasonList.minus(noneReason)
        // Example: rule results [NONE, X, X] become [NONE, X] and then [X]; if every rule returns
        // NONE the list stays [NONE].
        if (withoutNone.isNotEmpty()) {
            reasonList = withoutNone
        }

        val level = mode ?: SignalRestrictionMode.DEFAULT
        val pass = SignalPolicy.PASS
        // The list is empty only when RULES produced nothing, and then NONE is used.
        val reasonsToMask = if (reasonList.isEmpty()) listOf(noneReason) else reasonList
        val masks = reasonsToMask.map { reason ->
            val mask = SignalPolicy.MASK
            // An ordinal above 4 throws. DISABLED yields an all-PASS mask for every reason, as do
            // ordinals 3 and 4 in every mode; ordinals 1 and 2 get identical masks.
            when (reason.ordinal) {
                0 -> when (level) {
                    SignalRestrictionMode.DEFAULT -> SignalMask(31)
                    SignalRestrictionMode.MASKED -> SignalMask(mask, mask, mask, mask, mask)
                    SignalRestrictionMode.DISABLED -> SignalMask(pass, pass, pass, pass, pass)
                }
                1 -> when (level) {
                    SignalRestrictionMode.DEFAULT -> SignalMask(17)
                    SignalRestrictionMode.MASKED -> SignalMask(mask, pass, pass, pass, mask)
                    SignalRestrictionMode.DISABLED -> SignalMask(pass, pass, pass, pass, pass)
                }
                2 -> when (level) {
                    SignalRestrictionMode.DEFAULT -> SignalMask(17)
                    SignalRestrictionMode.MASKED -> SignalMask(mask, pass, pass, pass, mask)
                    SignalRestrictionMode.DISABLED -> SignalMask(pass, pass, pass, pass, pass)
                }
                3 -> when (level) {
                    SignalRestrictionMode.DEFAULT -> SignalMask(pass, pass, pass, pass, pass)
                    SignalRestrictionMode.MASKED -> SignalMask(pass, pass, pass, pass, pass)
                    SignalRestrictionMode.DISABLED -> SignalMask(pass, pass, pass, pass, pass)
                }
                4 -> SignalMask(pass, pass, pass, pass, pass)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // The strictest policy of all reasons wins for every field
        var merged = SignalMask(pass, pass, pass, pass, pass)
        // Starting from all PASS and taking maxOf per field, a mask can only get stricter as
        // reasons are added, and the order of reasons does not change the result.
        for (next in masks) {
            merged = SignalMask(
                maxOf(merged.first, next.first),
                maxOf(merged.second, next.second),
                maxOf(merged.third, next.third),
                maxOf(merged.fourth, next.fourth),
                maxOf(merged.fifth, next.fifth)
            )
        }
        // The snapshot carries the session id read at the start, the effective mode, the filtered
        // reasons and the merged mask, plus an encryptor built from that session id.
        val dataRestrictions = DataRestrictionsImpl(merged, settings, iabData)
        val signalEncryptor = SignalEncryptor(sessionId)
        return RestrictionsSnapshot(sessionId, level, settings, iabData, reasonList, merged, dataRestrictions, signalEncryptor)
    }

    /**
     * Replaces, rather than merges, each piece of server state it touches, then queues
     * InitResponseTask on appContext with the decoded restriction mode for the remaining work.
     */
    fun applyInitResponse(sellerId: String, response: InitResponse, initSource: String) {
        UrlProvider.setAuctionUrlFromInit(response.endpoint)
        val trackEventTypeMap = this.trackEventTypeMap
        trackEventTypeMap.clear()
        TrackingConfig.fillTrackEvents(trackEventTypeMap, response.eventList)
        val eventConfiguration = response.eventConfiguration
        val eventConfigHolder = this.eventConfigHolder
        val defaultInstance = AdExtension.EventConfiguration.getDefaultInstance()
        // Compared by identity with the protobuf default instance, which a getter returns for an
        // unset message, so the holder becomes null instead of holding an empty configuration.
        eventConfigHolder.value = if (eventConfiguration === defaultInstance) null else eventConfiguration
        SessionManager.get().setSessionResetAfter(response.sessionResetAfter)
        adRequestTmax = response.adRequestTmax
        adNetworksLoadingTimeout = response.adNetworksLoadingTimeout
        TrackingConfig.showWithoutInternet = response.showWithoutInternet

        val tokenConfigurationsList: List<TokenConfiguration>? = response.tokenConfigurationsList
        val configurations = TokenConfigurations.configurations
        // Cleared even when the response has no list; entries whose type AdFormat.byRemoteName
        // does not recognize are skipped, and a later entry for the same format replaces an
        // earlier one.
        configurations.clear()
        if (tokenConfigurationsList != null) {
            for (configuration in tokenConfigurationsList) {
                val format = AdFormat.byRemoteName(configuration.type) ?: continue
                configurations[format] = configuration
            }
        }

        val adCachePlacementControlMap: Map<String, AdCachePlacementControl>? = response.adCachePlacementControlMap
        // Placement controls are replaced only when the map is present; otherwise the previous
        // ones remain.
        if (adCachePlacementControlMap != null) {
            val placementControls = AdCacheControls.placementControls
            placementControls.clear()
            placementControls.putAll(adCachePlacementControlMap)
            // The limit is interstitial plus rewarded maxCacheSize, a missing entry counting as 0;
            // e.g. 3 + 4 = 7 sets AdCache.maxCacheSize to 7, while 2 + 3 = 5 leaves the current
            // limit unchanged.
            var maxCacheSize = adCachePlacementControlMap[AdsType.Interstitial.getName()]?.maxCacheSize ?: 0
            val rewardedControl = adCachePlacementControlMap[AdsType.Rewarded.getName()]
            if (rewardedControl != null) {
                maxCacheSize += rewardedControl.maxCacheSize
            }
            if (maxCacheSize > 5 && maxCacheSize > 0) {
                AdCache.maxCacheSize = maxCacheSize
            }
        }

        val internal: Struct = response.extras.internal
        val value: Value? = internal.fieldsMap["mraid_js"]
        // Taken only from a string value under mraid_js; any other value type or a missing key
        // sets it to null.
        MraidConfig.mraidJs = if (value != null && value.hasStringValue()) value.stringValue else null

        val restrictionMode: RestrictionMode? = response.restrictionMode
        // Unrecognized protobuf enum values map to null, so InitResponseTask receives null for
        // them as for a missing mode.
        val mode = if (restrictionMode != null) {
            when (restrictionMode) {
                RestrictionMode.RESTRICTION_MODE_DEFAULT -> SignalRestrictionMode.DEFAULT
                RestrictionMode.RESTRICTION_MODE_MASKED -> SignalRestrictionMode.MASKED
                RestrictionMode.RESTRICTION_MODE_DISABLED -> SignalRestrictionMode.DISABLED
                else -> null
            }
        } else {
            null
        }
        CommonUtils.execute(appContext, InitResponseTask(this, sellerId, response, initSource, mode))
    }

    /**
     * The stored int is matched against SignalRestrictionMode ordinals; the default -1 or an
     * out-of-range value gives null, which buildRestrictions treats as DEFAULT.
     */
    fun loadRestrictions(context: Context): RestrictionsSnapshot {
        val storedMode = PreferenceUtils.getInt(context.bmPreferences, "restriction_mode", -1)
        val mode = SignalRestrictionMode.values().firstOrNull { it.ordinal == storedMode }
        return buildRestrictions(mode)
    }

    private val Context.bmPreferences: SharedPreferences
        get() = AdHelpers.getBidMachinePrefs(this)

    /**
     * Returns the in-memory value when it is non-empty; otherwise obtains it through obtainBMIFV
     * with the provider's storage and caches the result for later calls.
     */
    fun getBmifv(context: Context): String {
        val idfvHolder = this.idfvHolder
        return idfvHolder.cachedBmifv.takeIf { !(it.isNullOrEmpty()) }
            ?: BidMachineSharedPreferenceKt.obtainBMIFV(context, idfvHolder.storage)
                .also { idfvHolder.cachedBmifv = it }
    }

    /**
     * Boot time as wall-clock minus elapsed realtime, cached after the first call. Example:
     * currentTimeMillis 1,000,000 and elapsedRealtime 400,000 give 600,000; a stored 598,000
     * differs by 2,000 and is kept, while 590,000 differs by 10,000 and is overwritten, so small
     * differences between calls leave the stored value unchanged.
     */
    fun getLastBootupTime(context: Context): Long = cachedBootTime
        .takeIf { it != 0L }
        ?: run {

            val bmPreferences = context.bmPreferences
            var lastBootUp = PreferenceUtils.getLong(bmPreferences, "last_bootup_time", 0L)
            val currentRealtimeBootup = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            // Store the boot time again once it drifts by more than three seconds
            if (abs(lastBootUp - currentRealtimeBootup) > 3000L) {
                PreferenceUtils.putLong(bmPreferences, "last_bootup_time", currentRealtimeBootup)
                lastBootUp = currentRealtimeBootup
            }
            cachedBootTime = lastBootUp
            lastBootUp
        }

    /**
     * Sets the flags before releasing callbacks, so a callback that checks initFinished sees true;
     * each non-null callback goes through runOnMainThread and the set is then emptied so none runs
     * twice.
     */
    fun notifyInitialized() {
        ErrorLogger.d("Notify initialization finished")
        initFinished.set(true)
        initInProgress.set(false)

        initCallbacks.forEach { callback ->
            if (callback == null) return@forEach
            CommonUtils.runOnMainThread(callback::onSdkInitialized)
        }
        initCallbacks.clear()
    }
}
