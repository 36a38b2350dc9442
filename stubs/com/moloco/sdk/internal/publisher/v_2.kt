// Stand-in for Moloco's ad load timeout task (v_2, not served): with no ad there is nothing for it to do.
package com.moloco.sdk.internal.publisher

import kotlinx.coroutines.CoroutineScope

class v_2(publisher: Any?, listener: Any?, error: Any?, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
