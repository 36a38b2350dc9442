package app.urls

object UrlUtils {
    /** The link without its query and fragment. */
    fun cleanUrl(url: String): String = url.substringBefore('?').substringBefore('#')
}
