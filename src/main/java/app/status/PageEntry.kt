package app.status

/** A running download as shown while it works: its work, how many links or posts it has, how far it got and in which step. */
data class PageEntry(
    @JvmField val name: String,
    @JvmField val id_str: String,
    @JvmField val total: Int,
    @JvmField val done: Int,
    @JvmField val result: ResultStatus,
    @JvmField val request: PageRequest = PageRequest.DOWNLOAD,
)
