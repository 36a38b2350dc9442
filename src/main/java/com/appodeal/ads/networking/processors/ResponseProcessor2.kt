/*
 * Applies a server JSON response to SDK-wide state. process first caches the JSON when the request
 * supports it. It then handles keys tied to the request's type: token, service events, targeting
 * params and refresh. After that it checks the shared top-level keys one by one: index reset, app
 * data, child-directed flag, user data, placements, session clearing and segments. Most of those
 * shared steps run inside their own runCatching, so an exception in one does not stop the later
 * ones. Targeting updates and session clearing are launched as coroutines, so they may finish
 * after process returns.
 */
package com.appodeal.ads.networking.processors

import com.appodeal.ads.AdSettings
import com.appodeal.ads.AdsReloader
import com.appodeal.ads.RefreshableRequest
import com.appodeal.ads.UserDataStore
import com.appodeal.ads.UserTokenHolder
import com.appodeal.ads.context.AppContext
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.ext.toMap
import com.appodeal.ads.network.IndexProvider
import com.appodeal.ads.network.NetworkResponse
import com.appodeal.ads.networking.JsonCache
import com.appodeal.ads.networking.NetworkRequest2
import com.appodeal.ads.networking.ServiceEventsRequest
import com.appodeal.ads.networking.TargetingParamsRequest
import com.appodeal.ads.networking.UserTokenRequest
import com.appodeal.ads.segments.Placement
import com.appodeal.ads.segments.PlacementManager
import com.appodeal.ads.segments.PurchaseStats
import com.appodeal.ads.segments.Segment
import com.appodeal.ads.segments.SegmentManager
import com.appodeal.ads.services.flow.ServiceEvent
import com.appodeal.ads.services.flow.UaServicesManager
import com.appodeal.ads.targeting.TargetingManager
import com.appodeal.ads.utils.session.SessionManager

import kotlinx.coroutines.launch

internal class ResponseProcessor2(
    private val indexProvider: IndexProvider,
    private val context: AppContext,
    private val uaServicesManager: UaServicesManager,
    private val targetingManager: TargetingManager,
) : ResponseProcessor {

    override fun process(request: NetworkRequest2, result: NetworkResponse.JsonResult) {
        // A response without JSON changes nothing, not even the cache.
        val json = result.json ?: return
        (request as? JsonCache)?.cache(json)
        // The token is kept in memory and also persisted as a string. If there is no "token"
        // object, the previous token stays as it is.
        if (request is UserTokenRequest) {
            json.optJSONObject("token")?.also {
                UserTokenHolder.token = it
                UserTokenHolder.storage.value.saveUserToken(it.toString())
            }
        }
        if (request is ServiceEventsRequest) {
            json.optJSONArray("service_events")?.also { eventsJson ->
                val eventManager = uaServicesManager.eventManager
                // An empty array still reaches the queue, as an empty list.
                val events: List<ServiceEvent> = if (eventsJson.length() == 0) {
                    emptyList()
                } else {
                    // Capacity is set to the array length. Non-object entries are skipped, so the
                    // list can end up shorter than the array.
                    val list = ArrayList<ServiceEvent>(eventsJson.length())
                    for (index in 0 until eventsJson.length()) {
                        val eventJson = eventsJson.optJSONObject(index) ?: continue
                        list.add(
                            ServiceEvent(
                                eventJson.optString("id"),
                                eventJson.optString("event_name"),
                                eventJson.optString("service_name"),
                                eventJson.optJSONObject("event_payload").toMap(),
                            )
                        )
                    }
                    list
                }
                logInternal("ServicesEventManager", "add events: $events")
                // The whole batch is handed to the queue in a single enqueue call.
                eventManager.eventQueue.enqueue(events)
            }
        }
        if (request is TargetingParamsRequest) {
            json.optJSONObject("targeting_params")?.also { params ->
                val store = targetingManager.store
                // The update runs in the store's own coroutine scope and is not awaited here.
                store.scope.launch { store.update(params) }
            }
        }
        // A reload needs three things: the request is refreshable, "refresh" is present, and its
        // value is true.
        if (request is RefreshableRequest && json.has("refresh") && json.optBoolean("refresh", false)) {
            AdsReloader.reload()
        }
        if (json.has("clear_last_index") && json.optBoolean("clear_last_index", false)) {
            // If removing the index fails, the error is swallowed and processing continues.
            runCatching { indexProvider.removeIndex() }
        }
        if (json.has("app_data")) {
            runCatching {
                val jsonData = json.optJSONObject("app_data")
                // optInt yields 0 for a missing key, and takeIf then drops it. So a missing, zero
                // or negative size, for example 0 or -5, leaves adBoxSize unchanged.
                val adBoxSize = jsonData?.optInt("ad_box_size")?.takeIf { it > 0 }
                adBoxSize?.let { AdSettings.adBoxSize = it }
            }
        }
        if (json.has("for_kids")) {
            runCatching {
                val isChildDirected = json.optBoolean("for_kids", false)
                // Both sides of the comparison read isForKids(), not the field, so a reload
                // happens only when the effective value flips. For example, false to true reloads,
                // while true to true does not.
                val oldValue = AdSettings.isForKids()
                AdSettings.forKids = isChildDirected
                if (oldValue != AdSettings.isForKids()) {
                    AdsReloader.reload()
                }
            }
        }
        if (json.has("user_data")) {
            runCatching {
                val jsonData = json.optJSONObject("user_data")
                UserDataStore.update(jsonData)
                // PurchaseStats is created lazily on the first user_data, which is what makes the
                // !! below hold.
                if (PurchaseStats.instance == null) {
                    PurchaseStats.instance = PurchaseStats()
                }
                val purchaseStats = PurchaseStats.instance!!
                if (jsonData != null && jsonData.has("inapp_amount")) {
                    purchaseStats.inAppAmount = jsonData.optDouble("inapp_amount", 0.0).toFloat()
                    // hasPurchases is recomputed only when inapp_amount is sent. For example, 12.5
                    // gives true and 0 gives false.
                    purchaseStats.hasPurchases = purchaseStats.inAppAmount > 0.0f
                }
            }
        }
        if (json.has("placements")) {
            runCatching {
                val placements = json.optJSONArray("placements")
                if (placements != null) {
                    for (index in 0 until placements.length()) {
                        // Entries that fromJson rejects are skipped. getJSONObject throws on a
                        // non-object entry, and runCatching then ends the whole placements step,
                        // including the controller loop.
                        val placement = Placement.fromJson(placements.getJSONObject(index)) ?: continue
                        // The new placement inherits the timestamp of the one it replaces
                        val previous = PlacementManager.placements[placement.name]
                        // A placement with a name not seen before starts at timestamp 0.
                        placement.timestamp = previous?.timestamp ?: 0L
                        PlacementManager.placements[placement.name] = placement
                    }
                }
                // Controllers still waiting for their placement get it resolved now
                for (holder in PlacementManager.adControllers) {
                    val controller = holder.controller
                    val pendingName = controller.pendingPlacementName ?: continue
                    val current = controller.placement
                    // A controller that already has a non-default placement keeps it, and its
                    // pending name stays set.
                    if (current != null && current != Placement.DEFAULT) {
                        continue
                    }
                    val placement = PlacementManager.getPlacement(pendingName)
                    holder.controller.placement = placement
                    // Clearing the pending name stops the same controller from being resolved
                    // again on a later response.
                    holder.controller.pendingPlacementName = null
                }
            }
        }
        if (json.has("session_drop_store") && json.optBoolean("session_drop_store", false)) {
            runCatching {
                val tracker = SessionManager.tracker
                // clearSessions runs asynchronously, so the log line below can be written before
                // the sessions are actually cleared.
                tracker.scope.launch { tracker.clearSessions() }
                logInternal("SessionTracker", "Sessions cleared")
            }
        }
        // When both keys are present, "active_segment" wins and "segments" is ignored.
        if (json.has("active_segment")) {
            runCatching {
                SegmentManager.setActiveSegment(
                    context.baseContext.applicationContext,
                    json.optJSONObject("active_segment"),
                )
            }
        } else if (json.has("segments")) {
            runCatching {
                val applicationContext = context.baseContext.applicationContext
                val segmentsObject = json.optJSONArray("segments")
                val segments = SegmentManager.segments
                if (segmentsObject != null) {
                    // The segment list is replaced wholesale, but only when "segments" is an
                    // array. Non-object entries are skipped.
                    segments.clear()
                    for (index in 0 until segmentsObject.length()) {
                        val segmentJson = segmentsObject.optJSONObject(index) ?: continue
                        segments.add(Segment(segmentJson))
                    }
                    // The active segment is recomputed against the new list, with an empty
                    // completion callback.
                    SegmentManager.updateActiveSegment(applicationContext) { }
                }
            }
        }
    }
}
