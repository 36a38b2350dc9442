/*
 * Wraps a manager cleanup with a given config as a coroutine block.
 */
package app.cache

import kotlinx.coroutines.CoroutineScope

internal fun cleanupTask(
    manager: MediaFileCacheManager,
    policy: CacheConfig,
): suspend CoroutineScope.() -> Unit = { manager.cleanup(policy) }
