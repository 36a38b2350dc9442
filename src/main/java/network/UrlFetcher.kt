/*
 * Retrofit streaming GET to a URL given per call, returning the unbuffered response body.
 */
package network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UrlFetcher {

    @GET
    @Streaming
    suspend fun fetchUrl(@Url url: String): ResponseBody
}
