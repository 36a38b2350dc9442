// Stand-in for Ktor 3's ResponseAdapterAttributeKey (not in the served Ktor 2): the key under which a request would carry a response adapter; nothing sets it.
package http.client

import io.ktor.util.AttributeKey

object ResponseAdapters {
    @JvmField
    val ATTRIBUTE_KEY = AttributeKey<Any>("ResponseAdapterAttributeKey")
}
