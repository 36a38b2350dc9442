/*
 * Helpers for media downloads: picking a save destination, reading image and video dimensions, and
 * writing text to a file. saveStreamToDocument first calls resolveDocumentFile, which takes the
 * photo or video location from DownloadPrefs according to the content type. When that location
 * gives a DocumentFile, the stream goes to saveToDocumentTask; otherwise it goes to
 * ExternalCopyTask, and both run on the IO dispatcher. The image size helpers return null when h.w
 * returns false for the Uri or when the given path doesn't exist, and getVideoSize releases the
 * retriever it is passed.
 */
package app.download8

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.download.prefs.DownloadPrefs
import com.bumptech.glide.h
import config.ConfigStore
import logging.FileLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bridge2.PremiumFeatures
import app.remoteconfig.RemoteConfigManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.InputStream
import model.MediaType as ConnectionType

object MediaUtils {
    suspend fun resolveDocumentFile(context: Context, contentType: ContentType): DocumentFile? {
        val downloadPrefs = DownloadPrefs(
            ConfigStore.getInstance(),
            PremiumFeatures(ConfigStore.getInstance(), RemoteConfigManager.getInstance())
        )
        // The when covers both media types. If prefs return a null location, or fromTreeUri
        // returns null, the result is null, which sends saveStreamToDocument to external storage.
        val targetLocation = when (contentType.mediaType) {
            ConnectionType.PHOTO -> downloadPrefs.getPhotoDownloadLocation()
            ConnectionType.VIDEO -> downloadPrefs.getVideoDownloadLocation()
        }
        return targetLocation
            ?.let { DocumentFile.fromTreeUri(context, Uri.parse(it)) }
    }

    /**
     * With no path, the Uri is decoded in full just to read its size; with a path, only the bounds
     * are decoded.
     */
    fun getImageSize(context: Context, imageUri: Uri, filePath: String?) =
        if (filePath == null) {
            if(h.w(context, imageUri)) {
                context.contentResolver.openFileDescriptor(imageUri,"r", null).use {
                    // A null descriptor or a failed decode gives null. Otherwise the decoded
                    // bitmap is recycled as soon as its width and height are copied into the
                    // Point.
                    BitmapFactory.decodeFileDescriptor(it?.fileDescriptor)
                }?.let {
                    Point(it.width, it.height).also { _ ->
                        it.recycle()
                    }
                }
            }else{
                null
            }
        }else if(File(filePath).exists()){
            BitmapFactory.Options().let { options ->
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
                // outWidth and outHeight. If decoding fails these are -1, so the result can be
                // Point(-1, -1) rather than null.
                BitmapFactory.decodeFile(filePath, options)
                Point(options.outWidth, options.outHeight)
            }
        }else{
            null
        }

    fun getImageSizeFromUri(context: Context, imageUri: Uri): Point? =
        if(h.w(context, imageUri)) {
            // Only FileNotFoundException and DecodeException are logged and turned into null; any
            // other exception reaches the caller.
            try {
                ImageDecoder.createSource(context.contentResolver, imageUri)
                    .let {
                        ImageDecoder.decodeBitmap(it)
                    }.let {
                        Point(it.width, it.height).also { _ ->
                            it.recycle()
                        }
                    }
            } catch (ex: FileNotFoundException) {
                FileLogger.LOCK.getLogger().logException(ex)
                null
            } catch (ex: ImageDecoder.DecodeException) {
                FileLogger.LOCK.getLogger().logException(ex)
                null
            }
        }else{
            null
        }

    /**
     * The result is whatever the chosen task returns, and progressBy is passed through to it
     * unchanged.
     */
    suspend fun saveStreamToDocument(
        context: Context,
        stream: InputStream,
        contentLength: Long,
        originalFileName: String,
        outputMediaType: ContentType,
        progressBy: suspend (Int) -> Unit
    ) = resolveDocumentFile(context, outputMediaType).let { documentFile ->
        if (documentFile != null) {
            // save to document
            withContext(Dispatchers.IO) {
                saveToDocumentTask(
                    context,
                    documentFile,
                    outputMediaType,
                    originalFileName,
                    stream,
                    contentLength,
                    progressBy
                )
            }
        } else {
            // save to external storage
            withContext(Dispatchers.IO) {
                ExternalCopyTask(
                    context = context,
                    inputLength = contentLength,
                    inputMediaType = outputMediaType,
                    originalFileName = originalFileName,
                    input = stream,
                    progressBy = progressBy
                )
            }
        }
    }

    /**
     * A Point comes back only when both width and height metadata are present.
     */
    fun getVideoSize(retriever: MediaMetadataRetriever): Point? {
        val wTxt = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val hTxt = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val w = wTxt?.let { Integer.parseInt(it) }
        val h = hTxt?.let { Integer.parseInt(it) }
        // The retriever is released here, so callers must not use it after this call.
        retriever.release()
        return if(w != null && h != null){
            Point(w,h)
        }else{
            null
        }
    }

    /**
     * Errors are printed and not rethrown, so a failed write is silent to the caller.
     */
    fun writeToFile(file: File, content: StringBuilder, append: Boolean) {
        try {
            BufferedWriter(FileWriter(file, append)).use { writer ->
                val writeChunkSize = 1024

                val cbuf = CharArray(writeChunkSize)
                // The content is copied through one reused 1024-char buffer. For 2500 chars, the
                // chunks start at 0, 1024 and 2048 with lengths 1024, 1024 and 452, the last
                // bounded by coerceAtMost.
                content.indices
                    .step(writeChunkSize)
                    .forEach { i ->
                        val end = (i + writeChunkSize).coerceAtMost(content.length)
                        content.getChars(i, end, cbuf, 0)
                        writer.write(cbuf, 0, end - i)
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
