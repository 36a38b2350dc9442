/*
 * Builds suspend lambdas that, when launched, store a page address under
 * KEY_PINTEREST_MAIN_PAGE_URL.
 */
package app.authorization

import app.url.isPinterestUrl
import kotlinx.coroutines.CoroutineScope

fun saveMainPageUrlBeforeLogin(
        url: String,
        viewModel: AuthorizationViewModel): suspend CoroutineScope.() -> Unit = {

    // Only the part of the address before "login" is kept
    val urlToSave = url.substringBefore("login")

    if (urlToSave.isPinterestUrl()) {
        viewModel.repository.config.storage.putValue(urlToSave, "KEY_PINTEREST_MAIN_PAGE_URL")
    }
}

fun saveMainPageUrl(
        viewModel: AuthorizationViewModel,
        url: String): suspend CoroutineScope.() -> Unit = {

    viewModel.repository.config.storage.putValue(url, "KEY_PINTEREST_MAIN_PAGE_URL")
}
