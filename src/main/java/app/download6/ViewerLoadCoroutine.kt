/*
 * Prepares the viewer in order: two settings, then permissions in the caller's scope, then a
 * download from the initial request.
 */
package app.download6

import content.ContentRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadViewerData(viewModel: DownloadViewModel) {
    viewModel.loadBlurEnabled()
    viewModel.loadDrawUnderStatusBar()
    viewModel.initPermission(this)
    val request = viewModel.initialRequest
    // Any other request type starts nothing.
    if (request is ContentRequest) {
        viewModel.startDownload(request)
    }
}

suspend fun updateReceiverStates(viewModel: DownloadViewModel, loadSource: String) {
    viewModel.updateTaskStates(loadSource, isLoadingCompleted = true)
}
