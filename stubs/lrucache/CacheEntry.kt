// Stand-in for OkHttp's DiskLruCache entry under its renamed name.
package lrucache

import okio.Path

class CacheEntry(val cleanFiles: List<Path>, val dirtyFiles: List<Path>) {
    var currentEditor: Any? = null
    var readable = false
    var detached = false
}
