package text

object TextJoiner {
    /** The parts' strings, one after another. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Long, suffix: String): String = sb.append(value).append(suffix).toString()
}
