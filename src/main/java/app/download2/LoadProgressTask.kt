/*
 * Forwards a progress value by kind: kinds 0 to 3 call the SaveFileInfo progress callback, and any
 * other kind stores it as a DownloadViewModel's current index before scheduling and starting that
 * model's media items.
 */
package app.download2

import app.diff.BaseItem
import app.download6.DownloadViewModel
import app.social.MediaItemsInfo
import result2.SaveFileInfo

class LoadProgressTask(
    private val kind: Int,
    private val progress: Int,
    private val owner: Any,
) {

    suspend fun run() {
        when (kind) {
            0 -> (owner as SaveFileInfo).progressCallback(progress)
            // kinds 1-3 map the step's progress into a sub-range of the overall progress
            1 -> (owner as SaveFileInfo).progressCallback(95 + ((progress * 5) / 100))
            // Example: step progress 50 becomes 80 + 7 = 87 here, 95 + 2 = 97 in kind 1 and 40 in
            // kind 3, as integer division rounds down.
            2 -> (owner as SaveFileInfo).progressCallback(80 + ((progress * 15) / 100))
            3 -> (owner as SaveFileInfo).progressCallback((progress * 80) / 100)
            else -> {
                val viewModel = owner as DownloadViewModel
                val itemsState = viewModel.itemsState
                viewModel.currentIndex = progress
                viewModel.scheduleByCount((itemsState.value as MediaItemsInfo).media.size)
                viewModel.startFirstTask((itemsState.value as MediaItemsInfo).media as List<BaseItem>)
            }
        }
    }
}
