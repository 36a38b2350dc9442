/*
 * Picks one of two jobs by kind and casts its four untyped constructor values to the types that
 * job needs; a kind paired with the wrong values fails with a ClassCastException.
 */
package app.download2

import android.graphics.Bitmap
import android.graphics.Rect
import app.download.DownloadTask
import app.overlay.OverlayBitmapSource
import com.moloco.sdk.internal.publisher.nativead.l
import sm.z_2
import kotlin.coroutines.CoroutineContext

class AdImageDownloader(
    private val kind: Int,
    private val context: Any,
    private val overlay: Any,
    private val bounds: Any,
    private val payload: Any,
) {
    suspend fun run(): Any? {
        // Kind 0 fetches the URL and passes the body stream, its content length, the app context,
        // the name and the callback into l.
        if (kind == 0) {
            val downloader = context as MediaDownloader
            val url = overlay as String
            val name = bounds as String
            val callback = payload as Function2<Any?, Any?, Any?>

            val response = downloader.settings.fetchUrl(url)
            val input = response.byteStream()
            val size = response.contentLength()
            val ctx = downloader.contextHolder.context

            return z_2.T(
                l(ctx, name, input, size, callback, null),
                zm.d.c,
            )
        }

        // Every other kind runs a DownloadTask for the overlay source, Rect and Bitmap in the
        // supplied coroutine context.
        val targetContext = context as CoroutineContext
        val command = overlay as OverlayBitmapSource
        val backdrop = bounds as Rect
        val bitmap = payload as Bitmap
        return z_2.T(
            DownloadTask(command, backdrop, targetContext, bitmap, null, 12),
            targetContext,
        )
    }
}
