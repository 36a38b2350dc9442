// Stand-in for OkHttp's DiskLruCache under its renamed name: an edit moves the dirty files over the clean ones.
package lrucache

import okio.FileSystem

class EntryCache(val fileSystem: FileSystem, val deletesOpenFiles: Boolean) {
    @Synchronized
    fun completeEdit(editor: app.track.TrackBridge, success: Boolean) {
        val entry = editor.callback as CacheEntry
        for (i in entry.dirtyFiles.indices) {
            if (success && !entry.detached && fileSystem.exists(entry.dirtyFiles[i])) {
                fileSystem.atomicMove(entry.dirtyFiles[i], entry.cleanFiles[i])
            } else {
                fileSystem.delete(entry.dirtyFiles[i], false)
            }
        }
        if (success && !entry.detached) entry.readable = true
        entry.currentEditor = null
    }
}
