// Stand-in for Bidon SDK LocationDataSourceImpl (not served): no SDK, so its lazy value is empty.
package org.zaldetra.sdk.databinders.location

open class LocationDataSourceImpl {
    companion object {
        @JvmStatic
        fun a(owner: LocationDataSourceImpl): Any? = null
    }
}
