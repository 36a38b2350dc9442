// Stand-in for Coil's DiskLruCache under its renamed name: an edit moves the dirty files over the clean ones.
package cache

import okio.FileSystem

class DiskStore(val fileSystem: FileSystem) {
    companion object {
        @JvmStatic
        fun completeEdit(store: DiskStore, editor: app.track.TrackBridge, success: Boolean) {
            synchronized(store) {
                val entry = editor.callback as StoreEntry
                for (i in entry.dirtyFiles.indices) {
                    if (success && store.fileSystem.exists(entry.dirtyFiles[i])) {
                        store.fileSystem.atomicMove(entry.dirtyFiles[i], entry.cleanFiles[i])
                    } else {
                        store.fileSystem.delete(entry.dirtyFiles[i], false)
                    }
                }
                if (success) entry.readable = true
                entry.currentEditor = null
            }
        }
    }
}
