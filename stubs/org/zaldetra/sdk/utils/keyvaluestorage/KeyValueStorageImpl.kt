// Stand-in for Bidon SDK KeyValueStorageImpl (not served): no SDK, so its lazy value is empty.
package org.zaldetra.sdk.utils.keyvaluestorage

open class KeyValueStorageImpl {
    companion object {
        @JvmStatic
        fun a(owner: KeyValueStorageImpl): Any? = null
    }
}
