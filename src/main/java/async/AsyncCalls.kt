/*
 * Adapts coroutine calls: runWith runs a suspend block in the given context and returns its
 * result, and cancelScope cancels a scope with an optional cause.
 */
package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

object AsyncCalls {
    suspend fun <T> runWith(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T = withContext(context, block)

    fun cancelScope(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) {
        scope.cancel(cause)
    }
}
