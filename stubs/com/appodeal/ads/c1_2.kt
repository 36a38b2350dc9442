// Stand-in for Appodeal's event task (c1_2, not served): with no ad there is nothing for it to do.
package com.appodeal.ads

import kotlinx.coroutines.CoroutineScope

class c1_2(kind: Int, request: Any?, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
