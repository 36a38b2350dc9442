/*
 * Copies an input stream into a file stream in 1024-byte chunks inside a coroutine, reporting
 * whole-number percent progress; both streams are closed on every exit path.
 */
package app.download8

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import logging.FileLogger
import java.io.EOFException
import java.io.FileOutputStream
import java.io.InputStream

suspend fun CoroutineScope.copyWithProgress(
    input: InputStream,
    output: FileOutputStream,
    expectedSize: Long,
    onProgress: suspend (Int) -> Unit
) {
    try {
        val buf = ByteArray(1024)
        var byteCount: Int
        var total = 0L
        var lastProgress = 0
        while (input.read(buf).also { byteCount = it } > 0) {
            // Cancelling the scope stops the copy before the next chunk is written.
            ensureActive()
            output.write(buf, 0, byteCount)
            total += byteCount
            if (expectedSize > 0) {
                // With expectedSize 2048, the first 1024-byte chunk gives 50; sizes of zero or
                // less skip progress.
                val newProgress = (total * 100 / expectedSize).toInt()
                // Fires only on change.
                if (lastProgress != newProgress) {
                    lastProgress = newProgress
                    onProgress(lastProgress)
                }
            }

        }
    } catch (e: EOFException) {
        // A truncated input is recorded and then rethrown
        FileLogger.LOCK.getLogger().logException(e)
        FirebaseCrashlytics.getInstance().recordException(e)
        throw e
    } finally {
        output.close()
        input.close()
    }
}
