// Stand-in for Glide's EngineResource.ResourceListener under its renamed name.
package cache

import keys.CacheKey

interface ResourceListener {
    fun onResourceReleased(key: CacheKey, resource: ActiveResource)
}
