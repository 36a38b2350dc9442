package app.downloader.coroutines

import app.remoteconfig.RemoteConfigManager
import app.state.PinterestLongUrlApi
import auth.AuthorizationManager
import com.appodeal.ads.q4_2
import io.sentry.hints.j
import kotlinx.coroutines.CoroutineDispatcher
import network.runWithRetry
import response.creators.MultiResponseCreator

/** The dispatcher the session's requests run on (DependencyModule.createAdConfig's IO dispatcher). */
val q4_2.dispatcher: CoroutineDispatcher
    get() = f as CoroutineDispatcher

// The logged-in user's profile: the site's main page (remote config PINTEREST_URL) asked with the
// stored login cookie through the session's retry wrapper; j(5) reads its user into oq.UserInfo.
suspend fun q4_2.loadProfile(): Any? =
    MultiResponseCreator(d_3 as Function0<*>).runWithRetry(j(5), {
        val api = c as PinterestLongUrlApi
        val url = RemoteConfigManager.getInstance().remoteConfig.getString("PINTEREST_URL")
        api.requestWithCookie("getUserProfile", AuthorizationManager.getCookie(), url)
    })
