// Stand-in for Glide's DiskLruCache under its renamed name: an edit moves the dirty files over the clean ones.
package diskcache

import java.io.File

class DiskLruStore(val directory: File, val valueCount: Int) {
    companion object {
        @JvmStatic
        fun completeEdit(store: DiskLruStore, editor: app.track.TrackBridge, success: Boolean) {
            synchronized(store) {
                val entry = editor.callback as LruEntry
                for (i in 0 until store.valueCount) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && dirty.exists()) {
                        entry.cleanFiles[i].delete()
                        dirty.renameTo(entry.cleanFiles[i])
                    } else {
                        dirty.delete()
                    }
                }
                if (success) entry.readable = true
                entry.currentEditor = null
            }
        }
    }
}
