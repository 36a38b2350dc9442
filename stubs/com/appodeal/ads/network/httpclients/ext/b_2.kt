// Stand-in for Appodeal's HTTP request runner (not served): an SDK with no network, so every request fails.
package com.appodeal.ads.network.httpclients.ext

import com.appodeal.ads.network.httpclients.d
import java.io.IOException
import java.net.HttpURLConnection

object b_2 {
    @JvmStatic
    fun b(connection: HttpURLConnection, request: d): Result<Any?> = Result.failure(IOException("no network"))
}
