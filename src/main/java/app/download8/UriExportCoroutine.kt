/*
 * Writes a stream into a content Uri opened for writing, copying on the IO dispatcher with
 * progress, and on any failure tries to delete the partly written target before rethrowing the
 * original error.
 */
package app.download8

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.adutil.AppHelpers
import logging.FileLogger
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun exportUri(
    contentResolver: ContentResolver,
    uri: Uri,
    context: Context,
    input: InputStream,
    expectedSize: Long,
    onProgress: suspend (Int) -> Unit
) {
    try {
        // If the resolver returns no descriptor, nothing is copied and no error is raised.
        contentResolver.openFileDescriptor(uri, "w", null)?.use { pfd ->
            FileOutputStream(pfd.fileDescriptor).use { out ->
                withContext(Dispatchers.IO) {
                    copyWithProgress(input, out, expectedSize, onProgress)
                }
            }
        }
    } catch (e: Throwable) {
        try {
            if (!AppHelpers.isAndroidQOrLater()) {
                DocumentFile.fromSingleUri(context, uri)?.delete()
            } else {
                try {
                    // On Android Q and later the resolver delete comes first, with DocumentFile as
                    // fallback.
                    context.contentResolver.delete(uri, null, null)
                } catch (deleteError: UnsupportedOperationException) {
                    DocumentFile.fromSingleUri(context, uri)?.delete()
                }
            }
        } catch (securityError: SecurityException) {
            // A permission failure during cleanup is only logged, so the original error still
            // propagates.
            FileLogger.LOCK.getLogger().logException(securityError)
        }
        throw e
    }
}
