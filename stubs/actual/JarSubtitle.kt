// Stand-in for Okio's internal resource path helpers (not public): a file as a path, and which archive entries are kept.
package actual

import okio.Path
import java.io.File
import okio.Path.Companion.toOkioPath

object JarSubtitle {
    fun fromFile(file: File): Path = file.toOkioPath()

    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
