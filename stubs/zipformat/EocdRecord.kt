// Stand-in for Okio's internal EocdRecord (not public): a zip's end of central directory values.
package zipformat

class EocdRecord(val entryCount: Long, val centralDirectoryOffset: Long, val commentByteCount: Int)
