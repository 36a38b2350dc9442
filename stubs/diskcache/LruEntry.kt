// Stand-in for Glide's DiskLruCache entry under its renamed name.
package diskcache

import java.io.File

class LruEntry(val cleanFiles: Array<File>, val dirtyFiles: Array<File>) {
    var currentEditor: Any? = null
    var readable = false
}
