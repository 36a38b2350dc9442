package app.bridge2

import app.cache.EvictionPolicy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Kind 2: the set of links being worked on, guarded by a mutex. Kind 29: the media cache's
 * eviction settings, [first] the usage limits and [second] the list of policies.
 */
class TypedDispatcher private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    constructor(kind: Int) : this(kind, Mutex(), LinkedHashSet<Any?>())

    constructor(kind: Int, first: Any?, flag: Boolean, second: Any?) : this(kind, first, second)

    constructor(pool: Any?, factory: Function0<*>) : this(-1, pool, factory)

    constructor(network: Any?, sessions: com.appodeal.ads.utils.session.SessionInfoProvider) : this(-1, network, sessions)

    @Suppress("UNCHECKED_CAST")
    val list: List<EvictionPolicy>
        get() = second as List<EvictionPolicy>

    @Suppress("UNCHECKED_CAST")
    suspend fun addItemsSuspending(items: Collection<*>) {
        (first as Mutex).withLock { (second as MutableSet<Any?>).addAll(items) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun removeItemsSuspending(items: Collection<*>) {
        (first as Mutex).withLock { (second as MutableSet<Any?>).removeAll(items.toSet()) }
    }

    /** The rewarded loader's results; the ad SDK is not bundled, so neither arrives. */
    fun onAdLoaded(ad: com.yandex.mobile.ads.rewarded.RewardedAd) {
    }

    fun onAdFailedToLoad(error: com.yandex.mobile.ads.common.AdRequestError) {
    }

    /** A fullscreen ad's event; the ad SDK is not bundled, so none arrives. */
    fun dispatch(holder: fullscreen.FullscreenAdHolder, code: billing.ActionCode, loader: com.appodeal.ads.adapters.iab.utils.d) {
    }
}
