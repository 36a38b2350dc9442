// Stand-in for Okio's internal ZipEntry (not public): an entry's path and local header offset.
package archive

import okio.Path

class ZipEntry(val canonicalPath: Path, val offset: Long)
