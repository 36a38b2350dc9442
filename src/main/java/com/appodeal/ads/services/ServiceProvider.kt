/*
 * Serves as a no-argument function that returns the object picked by the integer id given at
 * construction. Nothing is cached here, so each invoke evaluates its branch again. Some ids give
 * shared objects, some build new instances, and some read debug settings that are converted to a
 * typed value or null. Any id outside 0 to 28 falls through to the final branch.
 */
package com.appodeal.ads.services

import com.appodeal.ads.ClientConfigBlock
import com.appodeal.ads.analytics.models.AppEvent
import com.appodeal.ads.initializing.InitializationManager
import com.appodeal.ads.modules.common.internal.service.ServiceInfo
import com.appodeal.ads.storage.CampaignStorage
import com.appodeal.ads.storage.StorageDatabase
import com.appodeal.ads.targeting.TargetingParams
import com.appodeal.ads.utils.Log
import com.appodeal.ads.utils.debug.DebugOptions
import com.appodeal.ads.utils.session.SessionManager
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.cache.CacheEntry
import com.google.firebase.sessions.ProcessData
import com.moloco.sdk.internal.l
import com.moloco.sdk.internal.ortb.model.a1_2
import com.moloco.sdk.internal.ortb.model.q0_2
import com.moloco.sdk.internal.ortb.model.w0_2
import com.moloco.sdk.internal.ortb.model.y0_2
import com.moloco.sdk.internal.s_2
import com.moloco.sdk.internal.u_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.n_2

import io.sentry.t4_2

import app.player.bridge.b1_2
import app.player.bridge.f0_2

import sm.x_2
import sm.z_2

/** Supplies the instance selected by [id]. */
internal class ServiceProvider(private val id: Int) : () -> Any? {

    /**
     * Ids 2, 5 and 6 build a new object on every call. Ids 0 and 1 both return the holder's lazily
     * created ServiceManager.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> ServiceManagerHolder.serviceManagerLazy.value
            1 -> ServiceManagerHolder.serviceManagerLazy.value
            2 -> ServiceManager()
            3 -> ServiceInfo("sentry_analytics", "8.26.0", "0", t4_2.f())
            4 -> z_2.H("shared_prefs")
            5 -> StorageDatabase()
            // Each call creates a new job and scope for its TargetingParams, combining h.E's
            // result with an element built from the name ApdTargetingParams.
            6 -> {
                val initializer = InitializationManager
                val job = z_2.e()
                val scope = z_2.b(com.bumptech.glide.h.E(xm.m.a, job) + x_2("ApdTargetingParams"))
                TargetingParams(initializer, scope)
            }
            7 -> CampaignStorage
            8 -> SessionManager
            // A missing or empty setting gives null, not false. Otherwise toBoolean is true only
            // for "true" in any case, so "yes" gives false.
            9 -> DebugOptions.read(1)?.takeIf { it.isNotEmpty() }?.toBoolean()
            10 -> DebugOptions.read(2)?.takeIf { it.isNotEmpty() }?.toBoolean()
            11 -> DebugOptions.read(6)?.takeIf { it.isNotEmpty() }?.toBoolean()
            // Emptiness is checked before trimming, so "  " becomes "" rather than null.
            12 -> DebugOptions.read(3)?.takeIf { it.isNotEmpty() }?.trim()
            // valueOf needs the exact constant name and throws IllegalArgumentException for an
            // unknown one, so "debug" fails if the constant is DEBUG.
            13 -> DebugOptions.read(5)?.takeIf { it.isNotEmpty() }?.let { Log.LogLevel.valueOf(it) }
            14 -> AppEvent.MemoryWarning
            15 -> AppEvent.MemoryWarning
            16 -> ConsentManager.ccpaStorage()
            17 -> ConsentManager.gppStorage()
            18 -> arrayOf(
                CacheEntry.If,
                CacheEntry.Music,
                CacheEntry.Players,
                CacheEntry.Icons,
                CacheEntry.Campaigns,
                CacheEntry.CreativeAssets,
            )
            19 -> f0_2(kn.q1_2.a, ProcessData.serializer(), 1)
            // The current wall-clock time in milliseconds, read at each call.
            20 -> System.currentTimeMillis()
            // Checks the client first, then the URL, and throws an error naming httpClient or
            // apiUrl for whichever is still null.
            21 -> {
                val client = com.moloco.sdk.acm.http.b_2.a
                    ?: throw UninitializedPropertyAccessException("lateinit property httpClient has not been initialized")
                val url = com.moloco.sdk.acm.http.b_2.b
                    ?: throw UninitializedPropertyAccessException("lateinit property apiUrl has not been initialized")
                com.moloco.sdk.acm.http.g(client, url)
            }
            22 -> sj.h.a(ClientConfigBlock(6))
            23 -> {
                // l.c is read once and feeds every part. The same d(value) result fills both of
                // the first two arguments.
                val value = l.c
                val first = com.moloco.sdk.internal.ortb.model.d(value)
                y0_2(first, first, a1_2(value), w0_2(value), com.moloco.sdk.internal.ortb.model.m())
            }
            24 -> com.moloco.sdk.internal.m(com.moloco.sdk.service_locator.j.b())
            25 -> com.moloco.sdk.internal.ortb.a_2(u_2.a.value as ln.c)
            // The name and annotation arrays each hold three entries, with null in every
            // annotation slot.
            26 -> b1_2.e(
                "com.moloco.sdk.internal.ortb.model.VerticalAlignment",
                com.moloco.sdk.internal.ortb.model.g.values(),
                arrayOf("top", "center", "bottom"),
                arrayOf<Array<Annotation>?>(null, null, null)
            )
            27 -> b1_2.e(
                "com.moloco.sdk.internal.ortb.model.HorizontalAlignment",
                q0_2.values(),
                arrayOf("start", "center", "end", "left", "right"),
                arrayOf<Array<Annotation>?>(null, null, null, null, null)
            )
            // Id 28 passes null as the second and third arguments. Any other unlisted id,
            // including negatives, gets s_2(0) in all three.
            28 -> n_2(s_2(0), null, null)
            else -> n_2(s_2(0), s_2(0), s_2(0))
        }
    }
}
