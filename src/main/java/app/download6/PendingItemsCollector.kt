/*
 * Gathers pending items: with a view model it filters that model's current media, else it maps
 * each related sync entry through the resolver, else it returns an empty list.
 */
package app.download6

import app.diff.BaseMediaItem
import app.downloads.ui.CacheViewModel
import app.downloads.ui.MediaTaskLambda
import app.media3.LocalMediaResource
import app.sync.PendingSync

internal class PendingItemsCollector(
    private val owner: DownloadViewModel?,
    private val relatedItems: List<PendingSync>?,
    private val resolver: CacheViewModel?
) {

    suspend fun run(): List<Any> {

        return if (owner != null) {

            val itemsInfo = owner.itemsState.value.let { t ->

                // download item info
                val items = t.media

                val isMedia = items.filterIsInstance<BaseMediaItem>()

                val exist = isMedia.firstOrNull() ?: return@let emptyList()

                // The first media item's resource type chooses one filter for all items, so with a
                // local first item any non-local item is dropped, downloaded or not.
                if (exist.media is LocalMediaResource) {
                    isMedia.filter {
                        val res = it.media
                        res is LocalMediaResource && owner.downloader.checkResource(res)
                    }
                } else {
                    isMedia.filter { p -> p.meta.isDownloaded }
                }
            }

            return itemsInfo
        } else

            if (resolver != null) {
            // Entries mapped to null are skipped, and a null entry list yields an empty list.
            relatedItems?.mapNotNull { entity ->
                val param = MediaTaskLambda(resolver, entity, null, 4)
                resolver.remoteConfig.a(entity, param)
            } ?: emptyList()
        } else {
            emptyList()
        }

    }

}
