/*
 * Returns millis unchanged; JvmStatic makes it a static method for Java callers.
 */
package app.protobuf

object NativeAdParser {
    @JvmStatic
    fun toTimestamp(millis: Long): Long = millis
}
