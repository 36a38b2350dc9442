package app.icons

object MediaIcons {
    /** Icons by name, as base64; none are bundled. */
    @JvmField
    val encodedIcons: Map<String, String> = emptyMap()
}
