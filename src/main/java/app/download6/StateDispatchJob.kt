/*
 * Runs the queue for mode 0, otherwise reacts to how many media items are current: several reload
 * the list, one updates that item, none passes the share-unavailable event to f.n.
 */
package app.download6

import com.bumptech.glide.f

internal class StateDispatchJob(
    private val mode: Int,
    private val owner: DownloadViewModel
) {

    suspend fun run() {

        if (mode == 0) {
            owner.runQueue()
            return
        }

        val tasks = owner.itemsState.value.media

        val decision = tasks.size

        if (decision > 1) {

            owner.loadMediaItems()

        } else if (decision == 1) {

            owner.updateCurrentItem()

        } else {
            f.n(owner.shareUnavailableEvent)
        }
    }

}
