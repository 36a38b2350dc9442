/*
 * Reads an image header as unsigned shorts, single bytes and byte blocks, and skips bytes.
 */
package app.image

interface HeaderReader {
    fun readUnsignedShort(): Int

    fun readFully(b: ByteArray, byteCount: Int): Int

    fun readByte(): Short

    fun skip(totalBytesToSkip: Long): Long
}
