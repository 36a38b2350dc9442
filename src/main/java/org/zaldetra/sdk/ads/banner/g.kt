/*
 * Runs the action its kind selects, casting the two captured values to the types that action
 * needs; a kind other than 4 or 9 does nothing.
 */
package org.zaldetra.sdk.ads.banner

import androidx.lifecycle.viewModelScope
import app.downloads.items.DownloadItem
import app.downloads.ui.DownloadsFragment
import app.downloads.ui.MediaTaskLambda
import app.mainscreen.MainFragment
import app.post.model.PostItem
import kotlinx.coroutines.launch

/** Confirmed-dialog callbacks; [kind] 4 downloads a failed grid post again (MainScreenActions 20), 9 deletes a downloads list row (MediaTaskLambda 2). */
class g(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // first must be a MainFragment and second a PostItem, or the cast throws.
            4 -> (first as MainFragment).viewModel.freeOfferEvent.post(second as PostItem)
            9 -> {
                val viewModel = (first as DownloadsFragment).viewModel
                // The task runs in viewModelScope, so it is cancelled if the view model is cleared
                // before it finishes.
                viewModel.viewModelScope.launch { MediaTaskLambda(2, viewModel, second as DownloadItem).invoke(null) }
            }
        }
    }
}
