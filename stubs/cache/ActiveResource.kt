// Stand-in for Glide's EngineResource under its renamed name: a resource with a count of its users.
package cache

import keys.CacheKey

class ActiveResource(
    val resource: HeldResource,
    val isCacheable: Boolean,
    val isRecyclable: Boolean,
    val key: CacheKey,
    val listener: ResourceListener,
) {
    private var acquired = 0

    @Synchronized
    fun acquire() {
        acquired++
    }

    fun release() {
        val release = synchronized(this) { --acquired == 0 }
        if (release) listener.onResourceReleased(key, this)
    }
}
