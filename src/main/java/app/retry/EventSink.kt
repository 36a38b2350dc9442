package app.retry

/** Told when a download waits on the network and when it goes on downloading. */
interface EventSink {
    suspend fun onNetworkError()

    suspend fun onDownload()
}
