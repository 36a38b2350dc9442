package app.retry

import coroutines.suppliers.ValueProvider
import media.MediaDownloadSource
import repository.DownloadRepository

/** The download retry settings: up to two retries, no delay, [RetryInterceptor] deciding each one. */
class RequestHandler(
    @JvmField val source: MediaDownloadSource,
    @JvmField val config: DownloadRepository,
    @JvmField val sink: EventSink?
) : ValueProvider {
    override fun provideLong(): Long = 0L

    override fun provideInteger(): Int = 2

    override fun provideObject(): Any = RetryInterceptor(this)
}
