/*
 * Collects a request's URL, headers, method and extra options; the method defaults to GET and
 * changes only through setMethod.
 */
package builders

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

class RequestBuilder {
    val url = URLBuilder()
    val headers = HeadersBuilder()
    var httpMethod: HttpMethod = HttpMethod.Get
        private set
    val options = ArrayList<Any>()

    fun setMethod(method: HttpMethod) {
        httpMethod = method
    }
}
