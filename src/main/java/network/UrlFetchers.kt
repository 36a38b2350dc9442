/*
 * Two steps of a media download: fetchToFile streams a URL's body into a named temporary file
 * while reporting progress, and save hands such a file to MediaUtils for its media type and then
 * removes the temporary copy.
 */
package network

import android.net.Uri
import app.download8.ContentType
import app.download8.MediaUtils
import app.download8.copyWithProgress
import app.media3.LocalMediaResource
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.coroutineScope
import result2.SaveFileInfo

/** Downloads into the app's temporary folder under outName. */
suspend fun UrlFetcher.fetchToFile(url: String, outName: String, progress: suspend (Int) -> Unit): LocalMediaResource {
    val body = fetchUrl(url)
    // FileOutputStream truncates an existing file of this name, so two downloads sharing one
    // outName overwrite each other.
    val file = File(System.getProperty("java.io.tmpdir"), outName)
    // coroutineScope returns only after the copy and anything it launches finish, so the file is
    // complete before the resource is built.
    coroutineScope { copyWithProgress(body.byteStream(), FileOutputStream(file), body.contentLength(), progress) }
    return LocalMediaResource(Uri.fromFile(file).toString(), file.path)
}

/** Moves a finished local file to where downloads of its media type are saved. */
suspend fun UrlFetcher.save(file: File, name: String, saveTo: SaveFileInfo, progress: suspend (Int) -> Unit): LocalMediaResource {
    // The extension is the text after the last dot, so "clip.mp4" gives "mp4" and a name without a
    // dot passes the whole name.
    val saved = MediaUtils.saveStreamToDocument(
        com.bumptech.glide.d.v(), FileInputStream(file), file.length(), name,
        ContentType(saveTo.mediaType, name.substringAfterLast('.')), progress
    )
    // Reached only when saving returns normally; if it throws, the temporary file stays. The
    // result of delete is ignored.
    file.delete()
    return saved
}
