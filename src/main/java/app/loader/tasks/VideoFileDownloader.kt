/*
 * Downloads a video into the cache directory on the IO dispatcher and returns the file's Uri. Any
 * failure is returned inside the Result rather than thrown.
 */
package app.loader.tasks

import android.net.Uri
import app.logging.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads [url] into [cacheDir] with [client]; a file [isValid] rejects is a failure. */
class VideoFileDownloader(
    val client: OkHttpClient,
    val cacheDir: File,
    val isValid: (File) -> Boolean,
    val url: String,
    val logger: Logger,
) {
    suspend fun download(): Result<Uri> = withContext(Dispatchers.IO) {
        runCatching {
            // The file name is the url's hash read as unsigned, so the same url writes the same
            // file; a hash of -1 gives 4294967295.
            val file = File(cacheDir, url.hashCode().toUInt().toString())
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            if (!isValid(file)) throw Exception("Downloaded file is not valid: $url")
            Uri.fromFile(file)
        }
    }
}
