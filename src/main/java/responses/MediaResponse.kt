/*
 * A thin view over a Ktor HttpResponse: its headers, its status as code and text, and the request
 * it answers through call().
 */
package responses

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers

class MediaResponse(val response: HttpResponse) {
    class Status(val code: Int, val description: String) {
        /**
         * Prints the code and description joined by a space, e.g. "404 Not Found".
         */
        override fun toString(): String = "$code $description"
    }

    class Call(private val response: HttpResponse) {
        fun request(): HttpRequest = response.call.request
    }

    val headers: Headers
        get() = response.headers

    /**
     * Builds a new Status each call from the response's current status.
     */
    fun status(): Status = Status(response.status.value, response.status.description)

    fun call(): Call = Call(response)

    /**
     * Delegates to Ktor's own text form of the response.
     */
    override fun toString(): String = response.toString()
}
