package app.context

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import java.io.File

/**
 * Saves a small JPEG of the media saved at [uri] ([mimeType] holds its file path where it has one)
 * in the app's files and returns its path; null when the media can't be read. A file path is read
 * directly (the resolver opens no file:// uri).
 */
fun ContextHolder.createThumbnail(uri: String, mimeType: String?, isVideo: Boolean): String? = runCatching {
    val bitmap = when {
        Build.VERSION.SDK_INT >= 29 && mimeType == null -> context.contentResolver.loadThumbnail(Uri.parse(uri), Size(512, 512), null)
        isVideo -> ThumbnailUtils.createVideoThumbnail(mimeType!!, MediaStore.Video.Thumbnails.MINI_KIND)
        else -> ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(mimeType), 512, 512)
    }!!
    val file = File(File(context.filesDir, "thumbnails").apply { mkdirs() }, "${System.currentTimeMillis()}.jpg")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    file.path
}.getOrNull()
