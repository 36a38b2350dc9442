package responses

/** A response's body, the query and path it answers, and the error, if the call failed. */
class AdapterResult(
    @JvmField val body: String?,
    @JvmField val query: String,
    @JvmField val path: String,
    @JvmField val error: Throwable?,
)
