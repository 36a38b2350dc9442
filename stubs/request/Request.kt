// Stand-in for an ad SDK's URL request: its executor, task and result handler (not served).
package request

class Request(
    val url: String,
    val headers: HashMap<String, Any>,
    val params: HashMap<String, Any>,
    val timer: Any?,
    @JvmField val handler: common.Holder?,
) {
    @JvmField var executor: Any? = null
    @JvmField var task: RequestTask? = null

    companion object {
        @JvmField val DEFAULT_EXECUTOR: java.util.concurrent.ExecutorService = java.util.concurrent.Executors.newSingleThreadExecutor()
    }
}
