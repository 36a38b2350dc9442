package app.status

/** A running download as shown while it works: its work, how many links or posts and media it has, how far it got and in which step. */
data class PageEntry(
    @JvmField val name: String,
    @JvmField val id_str: String,
    @JvmField val total: Int,
    @JvmField val parts: Int,
    @JvmField val result: ResultStatus,
    @JvmField val done: Int = 0,
    @JvmField val request: PageRequest = PageRequest.DOWNLOAD,
)
