package network

import http.Get
import http.Streaming
import http.Url
import net.UrlResult

interface UrlFetcher {

    /**
     * The full URL is passed per call instead of a fixed path.
     */
    @Get
    @Streaming
    suspend fun fetchUrl(@Url url: String): UrlResult
}
