/*
 * Turns the allow-notifications screen's clicks into one-shot Unit signals on StateFlowHolder
 * fields: allow goes to permissionRequest, close to permissionState and the settings click to
 * sendNotify. Creation launches NotificationScreenCoroutine in viewModelScope, which cancels it
 * when the view-model is cleared; Factory builds a fresh instance each time.
 */
package app.notification.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.notifications.NotificationScreenCoroutine
import kotlinx.coroutines.launch
import state.StateFlowHolder
import ui.viewmodel.BaseViewModel

class AllowNotificationViewModel : BaseViewModel() {

    val permissionState = StateFlowHolder<Unit>()
    val permissionRequest = StateFlowHolder<Unit>()
    val openSettings = StateFlowHolder<Unit>()
    val sendNotify = StateFlowHolder<Unit>()

    // Once shown, the screen stays off until the main screen finds the permission granted.
    init { viewModelScope.launch { NotificationScreenCoroutine(5, this@AllowNotificationViewModel).invoke(this) } }

    fun onAllowClick() = permissionRequest.send(Unit)

    fun onCloseClick() = permissionState.send(Unit)

    fun onOpenSystemSettingsClick() = sendNotify.send(Unit)

    companion object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AllowNotificationViewModel() as T
    }
}
