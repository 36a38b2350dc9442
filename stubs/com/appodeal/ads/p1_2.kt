// Stand-in for Appodeal's dispatch task (p1_2, not served): with no ad there is nothing for it to do.
package com.appodeal.ads

import kotlinx.coroutines.CoroutineScope

class p1_2(owner: Any?, request: Any?, transition: Any?, listener: Any?, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
