// Stand-in for Coil's DiskLruCache entry under its renamed name.
package cache

import okio.Path

class StoreEntry(val cleanFiles: List<Path>, val dirtyFiles: List<Path>) {
    var currentEditor: Any? = null
    var readable = false
}
