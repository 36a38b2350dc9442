package app.downloader.coroutines

import app.download2.ImageUrlResolver
import app.remoteconfig.RemoteConfigManager
import app.state.PinterestLongUrlApi
import auth.AuthorizationManager
import com.appodeal.ads.q4_2
import cookies.defaultCookie
import org.jsoup.Connection.Method
import io.sentry.config.a_2
import network.fetch
import ru.zendetec.pinterest.downloader.core.data.api.pinterest.entity.PinRequestData
import ru.zendetec.pinterest.downloader.core.data.api.pinterest.entity.Variables
import java.net.URL

// Four pin requests, selected by caseIndex:
//   0 - getAuthPostFromPage with the auth token
//   1 - long URL resolving with the auth token
//   2 - getPinJson, a GraphQL POST with cookie and x-csrftoken headers
//   3 - getUnauthPostFromPage with the plain cookie
suspend fun pinFetchCoroutine(
    caseIndex: Int,
    session: q4_2,
    pinUrl: String,
): Any? =
    when (caseIndex) {
        0 -> { // Post page with the auth token
            val api = session.c as PinterestLongUrlApi
            val authCookie = AuthorizationManager.getCookie()
            api.requestWithCookie("getAuthPostFromPage", authCookie, pinUrl)
        }

        1 -> { // Short and long URL resolving
            val api = session.c as PinterestLongUrlApi
            val authCookie = AuthorizationManager.getCookie()
            api.resolveLongUrl(pinUrl) { ImageUrlResolver(1, api, pinUrl, authCookie).run() as org.jsoup.Connection.Response }
        }

        2 -> {
            val api = session.c as PinterestLongUrlApi
            val cookie = AuthorizationManager.getUnauthCookie() ?: defaultCookie

            // Derive site domain from the pin URL (e.g. "https://kz.pinterest.com/")
            val parsedUrl = URL(pinUrl)
            val baseUrl = "${parsedUrl.protocol}://${parsedUrl.authority}/"
            val pinterestPostUrl = "${baseUrl}_/graphql/"

            // Build headers
            val headers: Map<String, String> =
                buildMap {
                    cookie?.let { this["Cookie"] = it }
                    this["User-Agent"] = api.userAgent
                    this["Content-Type"] = "application/json"

                    // csrfToken — extract between "csrftoken=" and ";"
                    val csrfToken =
                        cookie
                            ?.substringAfter("csrftoken=", "")
                            ?.substringBefore(";")
                            ?.takeIf { it.isNotEmpty() }
                    csrfToken?.let { this["x-csrftoken"] = it }
                }

            // queryHash: from remote-config with fallback
            val queryHash =
                RemoteConfigManager.getInstance().remoteConfig
                    .getString("PIN_JSON_QUERY_HASH")
                    .takeIf { it.isNotEmpty() }
                    ?: "e6a351985db68d25f18ad86a39ded1a2245de77ca11d46501391721525f7acf7"

            val pinId =
                pinUrl
                    .substringAfter("/pin/", "")
                    .substringBefore("/")
                    .takeIf { it.isNotEmpty() }!!

            val authorBody =
                a_2.B(
                    PinRequestData(
                        queryHash = queryHash,
                        variables = Variables(id = pinId),
                    ),
                )

            api.fetch(
                serviceName = "getPinJson",
                url = pinterestPostUrl,
                method = Method.POST,
                headers = headers,
                body = authorBody,
            )
        }

        else -> { // Post page with the plain cookie
            val api = session.c as PinterestLongUrlApi
            val unauthCookie = AuthorizationManager.getUnauthCookie()
            api.requestWithCookie("getUnauthPostFromPage", unauthCookie, pinUrl)
        }
    }
