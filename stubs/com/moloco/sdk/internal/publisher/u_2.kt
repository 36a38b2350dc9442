// Stand-in for Moloco's ad load error task (u_2, not served): with no ad there is nothing for it to do.
package com.moloco.sdk.internal.publisher

import kotlinx.coroutines.CoroutineScope

class u_2(publisher: Any?, listener: Any?, error: Any?, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
