package network

import app.ads3.AdapterBase
import org.jsoup.Connection
import request.RequestSource
import responses.AdapterResult

/** Runs [block] as the creator's request call and maps the page it returns with [parser] into a result. */
@Suppress("UNCHECKED_CAST")
suspend fun AdapterBase.runWithRetry(parser: RequestSource, block: suspend () -> Any?): Any? =
    AdapterBase.performCall(this, parser, block as (Any?) -> Any?)

/** Sends [body] to [url] by [method] with [headers]; [serviceName] names the call in the log. */
suspend fun AdapterBase.fetch(serviceName: String, url: String, method: Connection.Method, headers: Map<String, String>, body: String?): AdapterResult =
    request(serviceName, url, method, emptyMap<String, String>(), headers, body)
