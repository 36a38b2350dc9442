package app.crash

import app.cache.MediaFileCacheManager
import java.io.File
import java.io.FileFilter

/** Accepts the plain files of the cache directory. */
internal class CacheFileFilter(private val manager: MediaFileCacheManager) : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.parentFile == manager.cacheDir
}
