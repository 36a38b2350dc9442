// Stand-in for the Appodeal SDK's storage write (g, not served): with no ads there is nothing to keep.
package com.appodeal.ads.storage

import kotlinx.coroutines.CoroutineScope

class g(storage: j, key: String, value: String, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
