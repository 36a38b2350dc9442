/*
 * Waits for a login to complete by polling WebView cookies, then records the result and fetches
 * the user's profile. The init coroutine optionally logs an analytics event, then loops on the IO
 * dispatcher until the cookies show authorization. It stores them under KEY_COOKIE, sets
 * authorized, updates loginVisible and authorizedState, runs fetchUserProfile and passes
 * authorizeEvent to f.n. finished becomes true only after the profile load returns, whether it
 * succeeded or not. openLoginPage independently hides loading, shows the login view and sends the
 * remotely configured login URL.
 */
package app.authorization

import androidx.lifecycle.viewModelScope
import analytics.AdConfigObject
import ui.viewmodel.BaseViewModel
import config.ConfigStore
import app.glide.GlideRequestHolder
import app.cookies.readCookies
import state.StateFlowHolder
import app.events3.ValueHolder
import logging.FileLogger
import app.remoteconfig.RemoteConfigManager
import app.downloader.coroutines.dispatcher
import app.downloader.coroutines.loadProfile
import oq.UserInfo
import result.ErrorResult
import result.SuccessResult
import com.appodeal.ads.q4_2
import com.bumptech.glide.f
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthorizationViewModel(
        val repository: GlideRequestHolder,
        val preferences: q4_2
) : BaseViewModel() {

    var authorized: Boolean = false
    var finished: Boolean = false

    val loadingState = ValueHolder(true)
    val loginVisible = ValueHolder(false)

    val loginUrlEvent = StateFlowHolder<String>(12)
    val profilePicEvent = StateFlowHolder<Unit>(12)
    val authorizeEvent = StateFlowHolder<Unit>(12)

    val navigateBackEvent = StateFlowHolder<Unit>(12)
    val authorizedState = ValueHolder<Boolean?>(null)
    val loginUrlState = ValueHolder(false)
    val errorState = ValueHolder<Int?>(null)

    init {
        viewModelScope.launch {
            if (AdConfigObject.enabled) {
                AdConfigObject.analytics.logEvent("open_authorization_screen", null)
            }

            withContext(Dispatchers.IO) {
                // Checks the cookies every 100 ms until the login has gone through
                while (true) {
                    val cookies = readCookies()
                    var isAuthorized = false
                    // This is a substring test on the whole cookie string. A null or non-matching
                    // read waits 100 ms and retries. The loop has no other exit and ends early
                    // only when viewModelScope is cancelled during delay.
                    if (cookies != null && cookies.contains("_auth=1")) {
                        ConfigStore.getInstance().putValue(cookies, "KEY_COOKIE")
                        FileLogger.LOCK.getLogger().log("AuthorizationManagerImpl:setAuthorized")
                        isAuthorized = true
                    }
                    if (isAuthorized) break
                    delay(100L)
                }
            }

            // authorized is set before the profile load starts, so the fragment ignores back
            // presses in that window until finished is set.
            authorized = true
            loginVisible.postValue(false)
            authorizedState.postValue(true)
            fetchUserProfile()
            f.n(authorizeEvent)
        }
    }

    fun openLoginPage() {
        viewModelScope.launch {
            showLoginPage()
        }
    }

    /**
     * The profile is loaded on preferences.dispatcher. On success, the username and picture URL
     * are stored; an ErrorResult stores nothing but still sets finished.
     */
    private suspend fun fetchUserProfile() {
        val profileResult = withContext(preferences.dispatcher) { preferences.loadProfile() }

        when (profileResult) {
            is SuccessResult -> {
                repository.configStore.putValue((profileResult.value as UserInfo).username, "KEY_USERNAME")
                repository.configStore.putValue((profileResult.value as UserInfo).profilePicUrl, "KEY_PROFILE_PIC_URL")
            }
            is ErrorResult -> {}
        }

        finished = true
    }

    private suspend fun showLoginPage() {
        FileLogger.LOCK.getLogger().log("AuthorizationViewModel:showLoginPage")

        loadingState.postValue(false)
        loginVisible.postValue(true)

        // The login URL comes from remote config under LOGIN_URL and is sent through
        // loginUrlEvent.
        val loginUrl = (repository.configHolder as RemoteConfigManager).remoteConfig.getString("LOGIN_URL")
        loginUrlEvent.send(loginUrl)
    }
}
