package request

import app.retry.RequestHandler
import app.retry.RetryInterceptor

/**
 * Runs a network call; once configured, a failed run is repeated while the retry interceptor asks for it.
 */
class RequestTask<T>(private val block: suspend () -> T) {
    private var retry: RetryInterceptor? = null

    fun configure(handler: RequestHandler): RequestTask<T> {
        retry = RetryInterceptor(handler)
        return this
    }

    suspend fun execute(): Result<T> {
        while (true) {
            val result = runCatching { block() }
            if (retry?.test(result) != true) return result
        }
    }
}
