package text

object TextJoiner {
    /** The parts' strings, one after another. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
