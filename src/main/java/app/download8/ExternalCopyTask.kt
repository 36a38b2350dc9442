package app.download8

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import app.media3.LocalMediaResource
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.coroutineScope
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.DownloadLocateNotFoundException

/**
 * Saves into <Pictures|Movies>/Pinget of the shared storage and lets the media scanner index the file.
 */
suspend fun ExternalCopyTask(
    context: Context,
    inputLength: Long,
    inputMediaType: ContentType,
    originalFileName: String,
    input: InputStream,
    progressBy: suspend (Int) -> Unit
): LocalMediaResource {
    val dir = File(Environment.getExternalStoragePublicDirectory(inputMediaType.directory), "Pinget")
    dir.mkdirs()
    val file = File(dir, originalFileName)
    try {
        coroutineScope { copyWithProgress(input, FileOutputStream(file), inputLength, progressBy) }
    } catch (e: Throwable) {
        // A partly written file is removed before the error is rethrown, as exportUri does.
        file.delete()
        throw e
    }
    MediaScannerConnection.scanFile(context, arrayOf(file.path), arrayOf(inputMediaType.mimeType), null)
    return LocalMediaResource(Uri.fromFile(file).toString(), file.path)
}

/**
 * Saves into the folder chosen in the settings.
 */
suspend fun saveToDocumentTask(
    context: Context,
    documentFile: DocumentFile,
    contentType: ContentType,
    originalFileName: String,
    input: InputStream,
    inputLength: Long,
    progressBy: suspend (Int) -> Unit
): LocalMediaResource {
    val target = documentFile.createFile(contentType.mimeType, originalFileName) ?: throw DownloadLocateNotFoundException()
    exportUri(context.contentResolver, target.uri, context, input, inputLength, progressBy)
    return LocalMediaResource(target.uri.toString(), null)
}
