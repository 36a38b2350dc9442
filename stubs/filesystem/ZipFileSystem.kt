// Stand-in for Okio's ZipFileSystem (its constructor is not public): the archive path, its file system and its entry index.
package filesystem

import archive.ZipEntry
import okio.Path

class ZipFileSystem(val zipPath: Path, val fileSystem: okio.FileSystem, val entries: Map<Path, ZipEntry>)
