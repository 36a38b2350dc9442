// Stand-in for Glide's ActiveResources.ResourceWeakReference under its renamed name.
package cache

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import keys.CacheKey

class ResourceReference(val key: CacheKey, value: ActiveResource, queue: ReferenceQueue<Any?>) :
    WeakReference<ActiveResource>(value, queue) {
    val cacheable: Boolean = value.isCacheable
    /**
     * The resource is kept whenever the value is cacheable, while Glide also requires
     * active-resource retention to be allowed.
     */
    var resource: HeldResource? = if (value.isCacheable) value.resource else null
}
