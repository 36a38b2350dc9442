// Stand-in for Okio's internal resource file system (not public): the class loader and the system file system it reads roots from.
package archive

import okio.Path
import okio.Path.Companion.toPath

class IndexedRecord(val classLoader: ClassLoader, val systemFileSystem: okio.FileSystem) {
    companion object {
        val ROOT: Path = "/".toPath()
    }
}
