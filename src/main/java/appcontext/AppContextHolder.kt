package appcontext

import android.content.Context
import android.net.Uri
import app.media3.LocalMediaResource
import java.io.File

class AppContextHolder(@JvmField val context: Context) {
    /** A saved file is named by its path where it has one, else by its content uri. */
    fun exists(media: LocalMediaResource): Boolean {
        val file = media.path ?: media.uri
        if (!file.startsWith("content:")) return File(file).exists()
        return context.contentResolver.query(Uri.parse(file), null, null, null, null)?.use { it.count > 0 } ?: false
    }

    fun delete(media: LocalMediaResource): Boolean = deleteFile(media.path ?: media.uri)

    fun deleteFile(file: String): Boolean =
        if (file.startsWith("content:")) context.contentResolver.delete(Uri.parse(file), null, null) > 0 else File(file).delete()
}
