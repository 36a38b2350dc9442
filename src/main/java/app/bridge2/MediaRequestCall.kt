/*
 * Sends the request a RequestBuilder describes (URL, method and headers) through the shared Ktor
 * client, and wraps the HTTP response in a MediaResponse.
 */
package app.bridge2

import builders.RequestBuilder
import io.ktor.client.request.request
import io.ktor.http.takeFrom
import net.HttpClientHandle
import responses.MediaResponse

class MediaRequestCall(private val builder: RequestBuilder, private val client: HttpClientHandle) {
    /**
     * Suspends until the response arrives; a transport failure comes out as the client's
     * exception.
     */
    suspend fun execute(): MediaResponse = MediaResponse(
        client.client.request {
            url.takeFrom(builder.url)
            method = builder.httpMethod
            headers.appendAll(builder.headers.build())
        }
    )
}
