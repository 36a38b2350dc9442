package util

object Urls {
    /**
     * Normalises only by trimming leading and trailing whitespace.
     */
    fun normalize(url: String): String = url.trim()
}
