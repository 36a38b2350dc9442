/*
 * Loads items on IO for delayMillis, saves the given item's status on IO, then runs the repository
 * filter over each loaded item's source, skipping null sources.
 */
package app.downloads.ui

import app.downloads.items.DownloadItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CacheViewModel.prefetchLoop(delayMillis: Long, item: DownloadItem) {
    val repository = repository
    val items = withContext(Dispatchers.IO) {
        repository.loadItems(delayMillis)
    }
    withContext(Dispatchers.IO) {
        repository.saveInfo(item.status)
    }
    for (item in items) {
        repository.filter.test(item.source ?: continue)
    }
}
