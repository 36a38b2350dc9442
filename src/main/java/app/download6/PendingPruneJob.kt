/*
 * Deletes each listed item's local file and stored record with loading off and blur on; if any
 * record delete fails it republishes the survivors and restores the flags, otherwise it removes
 * the whole download and signals finished after a short pause.
 */
package app.download6

import app.diff.BaseItem
import app.diff.BaseMediaItem
import app.media3.LocalMediaResource
import app.social.MediaItemsInfo
import com.bumptech.glide.f
import kotlinx.coroutines.delay

internal class PendingPruneJob(
    private val owner: DownloadViewModel
) {

    suspend fun run() {

        var allPending = owner.itemsState.value.media

        owner.finished.active = false

        owner.isLoading.postValue(false)
        owner.isRefreshing.postValue(false)

        owner.blurEnabledState.postValue(true)


        var success = true

        // Walking from the end lets removeAt drop an item without shifting unvisited indices; with
        // three items where only index 1 fails, one item remains.
        for (index in allPending.lastIndex.downTo(0)) {

            val task = allPending[index]

            if (task is BaseMediaItem) {
                val res = task.media
                if (res is LocalMediaResource) {
                    owner.downloader.fileStore.delete(res)
                }
            }

            // Each item must be a BaseItem with a tableMediaId, or the cast or !! throws.
            val done = owner.downloader.deleteItem((task as BaseItem).meta.tableMediaId!!)

            if (done) {
                allPending.removeAt(index)
            } else {
                success = false
            }
        }

        if (!success) {

            owner.itemsState.postValue(MediaItemsInfo(allPending))

            owner.isLoading.postValue(true)
            owner.isRefreshing.postValue(true)

            owner.blurEnabledState.postValue(false)

            f.n(owner.pending)

            owner.finished.active = true

        } else {

            owner.downloader.deleteDownload(
                owner.counter!!.id
            )

            owner.checkFileExists()

            delay(500)

            owner.blurEnabledState.postValue(false)

            owner.finished.active = true

            owner.finished.send(Unit)
        }
    }
}
