/*
 * Runs a suspending block again after a fixed delay while retries remain and a predicate approves
 * the outcome. configure reads the retry count, the delay and the predicate from a provider, in
 * that order. execute returns the last raw Result.
 */
package app.coroutine

import kotlinx.coroutines.delay
import logging.FileLogger
import coroutines.suppliers.SuspendPredicate
import coroutines.suppliers.ValueProvider

class RetryCall(
    val block: suspend () -> Any?
) {

    var maxRetries = 0

    var delayMillis = 0L

    var onRetry: SuspendPredicate? = null

    /**
     * Starts at -1 so that the first run counts as attempt 0. With maxRetries 2, the block runs at
     * most three times.
     */
    var attempt = -1

    var onError: ((Any?) -> Unit)? = null

    suspend fun configure(provider: ValueProvider): RetryCall {
        this.maxRetries = provider.provideInteger()
        this.delayMillis = provider.provideLong()
        this.onRetry = provider.provideObject() as SuspendPredicate?
        return this
    }

    // Runs the block and repeats it after a delay while attempts remain and the predicate asks for a retry.
    suspend fun execute(): Any? {
        while (true) {
            attempt++
            val result = runCatching { block() }
            val checked = try {
                val value = result.getOrThrow()
                onError?.invoke(value)
                result
            } catch (e: Throwable) {
                FileLogger.LOCK.getLogger().log("SafeCallBuilderImpl:throwable=" + e)
                Result.failure(e)
            }
            if (attempt >= maxRetries || onRetry == null || !onRetry!!.test(
                    checked
                )
            ) {
                return result
            }
            delay(delayMillis)
        }
    }


}
