// Stand-in for Okio's internal RealBufferedSource (not public): a served okio buffered source over the given source.
package filesystem

import okio.buffer

typealias RealBufferedSource = okio.BufferedSource

fun RealBufferedSource(source: okio.Source): okio.BufferedSource = source.buffer()
