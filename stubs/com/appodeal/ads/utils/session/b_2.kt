// Stand-in for the Appodeal SDK's session record (not served).
package com.appodeal.ads.utils.session

data class b_2(
    val id: Int, val uuid: String, val startTs: Long, val startTsM: Long, val uptime: Long, val uptimeM: Long,
    val resumeTs: Long, val resumeTsM: Long, val impressions: Long,
) {
    val b: String get() = uuid
    val c: Long get() = startTs
    val d: Long get() = startTsM
    val e: Long get() = uptime
    val f: Long get() = uptimeM
}
