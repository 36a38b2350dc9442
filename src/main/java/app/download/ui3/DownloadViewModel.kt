/*
 * Cancels background download work for active pages that are still loading their download info.
 * Both public methods run the same routine in viewModelScope.
 */
package app.download.ui3

import androidx.lifecycle.viewModelScope
import app.intent.AppComponent
import kotlinx.coroutines.launch
import app.status.ResultStatus
import ui.viewmodel.BaseViewModel

class DownloadViewModel(
    private val appComponent: AppComponent
): BaseViewModel() {
    // Cancels the work of every entry that is still loading its download info.
    private suspend fun cancelDownloadWorks() {
        val entries = appComponent.getActivePages()

        entries.forEach {
            // Only pages in the DOWNLOAD_INFO status are cancelled, keyed by id_str; pages in any
            // other status keep running.
            if (it.result == ResultStatus.DOWNLOAD_INFO) {
                appComponent.workDownloadManager.cancelWork(it.id_str)
            }
        }
    }

    fun cancel() {
        // Launched in viewModelScope, so the cancellation stops if the view model is cleared
        // before it finishes.
        viewModelScope.launch { cancelDownloadWorks() }
    }

    fun onCancelClick() {
        viewModelScope.launch { cancelDownloadWorks() }
    }
}
