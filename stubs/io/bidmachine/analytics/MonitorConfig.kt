// Stand-in for the BidMachine SDK's analytics monitor settings (not served).
package io.bidmachine.analytics

import kotlin.time.Duration

class MonitorConfig(
    val name: String,
    val url: String,
    val batchSize: Int,
    val interval: Long,
    val shouldReport: Boolean,
    val filter: Filter?,
    val extension: Extension?,
) {
    sealed class Extension

    class ImpConfigExtension(val iaaQuery: String?, val ttl: Duration) : Extension()

    class GenericConfigExtension(val config: String?) : Extension()
}
