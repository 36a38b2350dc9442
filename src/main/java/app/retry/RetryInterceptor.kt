/*
 * Judges a Result after each request attempt: a success or a non-timeout failure re-enables
 * auto-sync and returns false. On a timeout, reachability of the remote-config NETWORK_URL decides
 * the outcome. An unreachable network disables auto-sync, reports a network error and returns
 * true. The fields carry this state across calls.
 */
package app.retry

import app.download3.DownloadRegistry
import coroutines.suppliers.SuspendPredicate
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import app.remoteconfig.RemoteConfigManager

internal class RetryInterceptor(private val requestContext: RequestHandler) : SuspendPredicate {
    private var lastError: Throwable? = null
    private var retryEnabled: Boolean = true
    private var retryCount: Int = 0

    override suspend fun test(result: Any?): Boolean {
        val value = result as Result<Any?>
        val sink = requestContext.sink
        val std= value.exceptionOrNull()

        if (value.isSuccess) {
            DownloadRegistry.INSTANCE.setAutoSyncEnabled(true)
            sink?.onDownload()
            return false
        }

        val isTimeout = std!= null && (io.sentry.config.a_2.t(std) || std is kotlinx.coroutines.TimeoutCancellationException)

        if (!isTimeout) {
            DownloadRegistry.INSTANCE.setAutoSyncEnabled(true)
            return false
        }
        // Only a failure with a new message re-runs the reachability check; identical repeats
        // reuse the cached retryEnabled.
        if (lastError?.message != std?.message) {
            lastError = std
            val supplier = requestContext.source
            val config = requestContext.config.dataSource as RemoteConfigManager
            val url = config.remoteConfig.getString("NETWORK_URL")

            retryEnabled = withContext(supplier.dispatcher) {
                supplier.isReachable(url)
            }
        }

        if (!retryEnabled) {
            retryCount = 0
            DownloadRegistry.INSTANCE.setAutoSyncEnabled(false)
            sink?.onNetworkError()
            return true
        }

        DownloadRegistry.INSTANCE.setAutoSyncEnabled(true)
        sink?.onDownload()

        // With a reachable network, the first timeout makes the count 1 and returns true, and a
        // second makes it 2 and returns false, until an unreachable check resets it.
        retryCount++
        return retryCount <= 1
    }
}
