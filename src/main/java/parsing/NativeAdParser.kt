/*
 * Maps nullable strings to null when they hold no text: nonBlankOrNull also drops whitespace-only
 * values such as "  ", while the other two keep them.
 */
package parsing

object NativeAdParser {
    @JvmStatic
    fun nonBlankOrNull(value: String?): String? = value?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun orNullIfEmpty(value: String?): String? = value?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun emptyToNull(value: String?): String? = value?.takeIf { it.isNotEmpty() }
}
