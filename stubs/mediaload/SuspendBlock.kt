// Stand-in for the Moloco SDK's media load block (not served): with no network, the load finds nothing.
package mediaload

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SuspendBlock(val uri: String, val repository: Any?, val continuation: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> h {
    override suspend fun invoke(scope: CoroutineScope): h = h()
}
