package app.downloads.ui

import app.downloads.items.DownloadItem
import kotlinx.coroutines.CoroutineScope

/** Deletes the files saved for the post [savedMediaId], then the rows of [item]. */
class ItemDeletionLambda(
    val viewModel: CacheViewModel,
    val savedMediaId: Long,
    val item: DownloadItem,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteFiles(savedMediaId)
        viewModel.repository.delete(item.status)
    }
}
