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
    @JvmField
    val i: Long = impressions

    companion object {
        /** The session with its impression count replaced. */
        @JvmStatic
        fun a(session: b_2, a: Long, b: Long, c: Long, d: Long, impressions: Long, mask: Int) = session.copy(impressions = impressions)
    }
}
