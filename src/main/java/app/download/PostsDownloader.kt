/*
 * Downloads a batch of posts one after another, saving each media item through the delegate and
 * updating its progress counters. The counters start from the overall totals minus this batch,
 * then grow by one per saved media and per completed post. Once a post's download begins,
 * finishPost runs in a finally block under NonCancellable, so partial saves are recorded even on
 * failure or cancellation.
 */
package app.download

import model.MediaType as ConnectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import ru.zendetec.pinterest.downloader.core.domain.entity.download.PostInfo
import result2.SaveFileInfo

class PostsDownloader(
    private val delegate: DownloadMediaWorkerDelegate,
    private val posts: List<PostInfo>,
) {

    suspend fun run(scope: CoroutineScope) {
        // Posts and media not in this batch count as already done
        delegate.postsDone = delegate.downloadInfo.value.posts.size - posts.size
        // Example: with 10 media overall and 4 in this batch, mediaDone starts at 6.
        delegate.mediaDone = delegate.totalMediaCount - posts.sumOf { it.media.size }
        var downloaded = 0

        for (post in posts) {
            scope.ensureActive()
            delegate.components.logger.log("DownloadMediaWorkerDelegate:downloadPost:url = ${post.url}")
            val property = delegate.downloadPost(post)
            val savedFiles = ArrayList<Any>()
            try {
                for (media in post.media) {
                    scope.ensureActive()
                    // The file name joins the post id with the current time in milliseconds, and
                    // progress is reported against this post.
                    val result = delegate.components.mediaSource.value.downloadFromUrls(
                        media.resources,
                        SaveFileInfo(
                            "${property.info.id}_${System.currentTimeMillis()}",
                            if (media.isVideo) ConnectionType.VIDEO else ConnectionType.PHOTO,
                        ) { progress -> delegate.onProgress(property, progress) }
                    )
                    // Saving cannot be cancelled partway once the download result is in hand.
                    withContext(NonCancellable) {
                        delegate.saveMedia(media, property, result, savedFiles)
                    }
                    delegate.mediaDone++
                }
                delegate.postsDone++
            } finally {
                // The post is finished even when the download fails or is cancelled
                withContext(NonCancellable) {
                    downloaded += delegate.finishPost(property, post, savedFiles)
                }
            }
            // Waits 500 ms between posts, but only for batches of more than one post.
            if (posts.size > 1) delay(500)
        }

        // The start notice with the finished count is skipped if the worker has stopped.
        if (!delegate.worker2.isStopped) {
            delegate.notifyStart(downloaded)
        }
    }
}
