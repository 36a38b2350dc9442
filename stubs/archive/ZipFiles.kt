// Stand-in for Okio's internal zip reader (not public): reads central directory entries and indexes them by path.
package archive

import okio.Path
import java.io.IOException
import okio.BufferedSource
import okio.Path.Companion.toPath

object ZipFiles {
    fun getHex(value: Int): String = "0x" + Integer.toHexString(value)

    fun readEntry(source: BufferedSource): ZipEntry {
        val signature = source.readIntLe()
        if (signature != 33639248) {
            throw IOException("bad zip: expected " + getHex(33639248) + " but was " + getHex(signature))
        }
        source.skip(24L)
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        source.skip(8L)
        val offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize.toLong())
        source.skip(extraSize.toLong() + commentSize.toLong())
        return ZipEntry("/".toPath() / name, offset)
    }

    /**
     * Only the listed entries are indexed; Okio's buildIndex also adds the root and each parent
     * directory as directory entries.
     */
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> = entries.associateBy { it.canonicalPath }
}
