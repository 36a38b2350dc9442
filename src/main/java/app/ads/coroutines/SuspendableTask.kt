package app.ads.coroutines

import app.cache.MediaFileCacheManager
import app.cache.removeFromCacheMessage
import java.io.File

/** Removes [files] from the media cache: their metadata, then the files themselves. */
internal class SuspendableTask(
    val manager: MediaFileCacheManager,
    val files: List<File>,
) {
    suspend fun run() {
        files.forEach { file ->
            manager.holderCache.removeFile(file)
            file.delete()
            manager.logger.log(MediaFileCacheManager.KEY_TAG) { removeFromCacheMessage(file) }
        }
    }
}
