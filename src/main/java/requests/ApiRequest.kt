package requests

/** A request run by [block] with its code, id and context. */
class ApiRequest(@JvmField val source: Any?) {
    @JvmField
    var block: Any? = null

    @JvmField
    var code: Any? = null

    @JvmField
    var id: Any? = null

    @JvmField
    var context: Any? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): Result<Any?> = runCatching { (source as suspend () -> Any?).invoke() }
}
