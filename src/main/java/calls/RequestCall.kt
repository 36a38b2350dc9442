package calls

import holders.ResponseHolder
import org.jsoup.Connection
import org.jsoup.Jsoup
import kotlin.coroutines.Continuation

/**
 * The HTTP call of a request: [url] by [method], with [params] as data and [headers], following
 * redirects when [followRedirects]; [label], when given, is sent as the request body. The response is
 * kept in [holder].
 */
class RequestCall(
    val owner: Any?,
    val url: String,
    val method: Connection.Method,
    val params: Map<*, *>,
    val headers: Map<*, *>?,
    val label: String?,
    val followRedirects: Boolean,
    val holder: ResponseHolder,
    completion: Continuation<*>?,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(continuation: Continuation<Any?>): Any? {
        val connection = Jsoup.connect(url).method(method).followRedirects(followRedirects).ignoreContentType(true)
        for ((key, value) in params) {
            connection.data(key.toString(), value.toString())
        }
        headers?.forEach { (key, value) -> connection.header(key.toString(), value.toString()) }
        label?.let { connection.requestBody(it) }
        val response = connection.execute()
        holder.response = response
        return response
    }
}
