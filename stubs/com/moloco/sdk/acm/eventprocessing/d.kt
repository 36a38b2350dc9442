// Stand-in for Moloco's metrics event task (d, not served): with no ad there is nothing for it to do.
package com.moloco.sdk.acm.eventprocessing

import kotlinx.coroutines.CoroutineScope

class d(name: String?, owner: Any?, count: Int, timestamp: Long, values: Any?, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
