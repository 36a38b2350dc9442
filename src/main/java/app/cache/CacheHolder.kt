/*
 * Keeps the metadata of cached media files in a map keyed by path string. One lock guards every
 * read and removal, so callers on different threads never touch the map at the same time.
 */
package app.cache

import app.logging.Logger
import bridge.DispatcherProvider
import java.io.File

/** The metadata of the cached files, keyed by path. */
internal class CacheHolder(
    private val dispatcherProvider: DispatcherProvider,
    private val logger: Logger,
) {
    val lock = Any()

    val entries = mutableMapOf<String, MediaFileMetadata>()

    /**
     * Lookups go by the path string, so two File objects that spell the same file differently,
     * such as "a/../b" and "b", do not find each other's entry.
     */
    fun readMetadata(file: File): MediaFileMetadata? = synchronized(lock) { entries[file.path] }

    fun removeFile(file: File) {
        synchronized(lock) { entries.remove(file.path) }
    }
}
