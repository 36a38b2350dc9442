/*
 * Turns a short link into its final long URL by running a supplied request and reading the URL of
 * the response it returns. A helper sends requests with the app's User-Agent, an optional Cookie
 * header and the allowRedirects flag. Adapter lifecycle hooks do nothing, every error maps to an
 * unknown-error result, and success wraps the body unchanged.
 */
package app.state

import app.ads3.AdapterBase
import org.jsoup.Connection.Response
import responses.AdapterResult as LongUrlResult
import app.remoteconfig.ConfigHolder
import hashing.QueryHasher
import coroutine.UserAgentHolder
import logging.FileLogger
import request.RequestSource
import result.ErrorResult
import result.ErrorType2
import result.SuccessResult

/**
 * Pinterest implementation of the API layer used to resolve long URLs.
 */
internal class PinterestLongUrlApi(
    private val client: ConfigHolder,
) : AdapterBase(4) {

    private val allowRedirects: Boolean = true
    /**
     * Read once when the instance is built, so later changes to UserAgentHolder.value do not reach
     * this instance.
     */
    val userAgent: String = UserAgentHolder.value
    val dispatcher = app.compose.Dispatcher(14)

    /**
     * Performs a request with an optional Cookie header and the app's User-Agent.
     */
    suspend fun requestWithCookie(
        label: String,
        cookieHeader: String?,
        url: String,
    ): Any {
        // When cookieHeader is null, the Cookie header is left out entirely rather than sent
        // empty.
        val headers = buildMap<String, String> {
            cookieHeader?.let { put("Cookie", it) }
            put("User-Agent", userAgent)
        }
        // The headers travel as extraParams, while the query params stay empty.
        return request(
            label,
            url,
            params = emptyMap<String, String>(),
            extraParams = headers,
            flag = allowRedirects,
        )
    }

    /**
     * Runs [resolver] and wraps the resolved URL, or the failure, in a [LongUrlResult].
     */
    suspend fun resolveLongUrl(
        label: String,
        resolver: suspend () -> Response,
    ): LongUrlResult {
        // Only a hash of the label is logged, not the label itself.
        FileLogger.LOCK.getLogger().log("BaseApiImpl:getLongUrl:query_hash=" + QueryHasher.hash(label))
        // runCatching keeps a failing resolver from throwing out of this method.
        val result = runCatching { resolver() }
        // On success, longUrl is the response's URL and error is null; on failure, longUrl is null
        // and error holds the throwable.
        val longUrl = result.getOrNull()?.url()?.toString()
        val error = result.exceptionOrNull()
        AdapterBase.getStatusCode(result)
        AdapterBase.getErrorMessage(result)
        return LongUrlResult(longUrl, label, "getPinterestLongUrl", error)
    }

    override fun setEnabled(adEnabled: Boolean) {}

    override fun setSessionId(sessionId: String) {}

    override fun onSessionReset() {}

    override fun onFirstTracked() {}

    override fun onLastUntracked() {}

    /**
     * Query, path and body are ignored, so every failure becomes UNKNOWN_ERROR.
     */
    override fun createError(query: String, path: String, body: Any?, error: Throwable) = ErrorResult(ErrorType2.UNKNOWN_ERROR, error)

    override fun createSuccess(request: RequestSource, body: Any?, query: String, path: String) = SuccessResult(body)

    override fun build(): AdapterBase = this

    override fun createAnimation(): com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<*, *>? = null
}
