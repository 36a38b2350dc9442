// Stand-in for a Moloco SDK renderer job (not served): with no ad there is nothing to watch.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class d(@JvmField val a: e, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
