package app.notification.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import state.StateFlowHolder
import ui.viewmodel.BaseViewModel

class AllowNotificationViewModel : BaseViewModel() {

    val permissionState = StateFlowHolder<Unit>()
    val permissionRequest = StateFlowHolder<Unit>()
    val openSettings = StateFlowHolder<Unit>()
    val sendNotify = StateFlowHolder<Unit>()

    fun onAllowClick() = permissionRequest.send(Unit)

    fun onCloseClick() = permissionState.send(Unit)

    fun onOpenSystemSettingsClick() = sendNotify.send(Unit)

    companion object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AllowNotificationViewModel() as T
    }
}
