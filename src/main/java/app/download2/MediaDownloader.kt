/*
 * Downloads media from a list of candidate network resources, trying them in the order MediaSorter
 * returns and stopping at the first that succeeds. downloadFromUrls sorts the candidates and hands
 * an iterator to tryUrls. tryUrls sends "m3u8" entries through HlsStreamResolver and every other
 * entry through downloadMedia. When a resolved stream has a separate audio track, mergeToMp4
 * fetches both tracks to files, muxes them into one mp4 and saves it. Each network step runs
 * inside RetryCall, configured with whatever clientProvider returns at call time.
 */
package app.download2

import app.media2.MediaSorter
import app.media3.Dimensions
import app.media3.LocalMediaResource
import app.media3.NetworkMediaResource
import app.video.hls.HlsStreamResolver
import appcontext.AppContextHolder
import com.bumptech.glide.f
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import network.UrlFetcher
import network.fetchToFile
import network.save
import app.coroutine.RetryCall as RequestTask
import coroutines.suppliers.ValueProvider
import result2.MediaResultData
import result2.MediaResultError
import result2.Result
import result2.SaveFileInfo
import retrofit2.HttpException
import model.MediaType
import ru.zendetec.pinterest.downloader.core.domain.entity.download.MediaInfo
import ru.zendetec.pinterest.downloader.core.data.response.exceptions.NoMediaException
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal class MediaDownloader(
    val settings: UrlFetcher,
    private val clientProvider: () -> Any?,
    private val mediaResolver: MediaSorter,
    val contextHolder: AppContextHolder,
    private val mediaSource: HlsStreamResolver
) {
    companion object {
        /**
         * Builds "name.ext", for example joinWithDot("abc_1", "mp4") gives "abc_1.mp4".
         */
        fun joinWithDot(a: String, b: String) = buildString {
            append(a)
            append('.')
            append(b)
        }
    }

    /**
     * Catches every Throwable, including NoMediaException for an empty list and cancellation, and
     * returns it as MediaResultError, so this method never throws. The list is copied into an
     * ArrayList before sorting.
     */
    suspend fun downloadFromUrls(urls: List<NetworkMediaResource>, saveTo: SaveFileInfo): Result =
        try {
            val iterator = mediaResolver.sortAndFilterMedia(ArrayList(urls)).iterator()

            tryUrls(iterator, saveTo)
        } catch (e: Throwable) {
            MediaResultError(e)
        }

    /** Downloads [media] from the first of its resources that works, saved as "<id>_<time>". */
    suspend fun download(media: MediaInfo): Result = downloadFromUrls(
        media.resources.map { NetworkMediaResource(it.url, it.format, Dimensions(it.width, it.height)) },
        SaveFileInfo("${media.id}_${System.currentTimeMillis()}", if (media.isVideo) MediaType.VIDEO else MediaType.PHOTO) {}
    )

    /**
     * getOrThrow rethrows the failure stored in the RetryCall result, which lets tryUrls tell HTTP
     * errors apart from other errors.
     */
    suspend fun downloadMedia(url: NetworkMediaResource, saveTo: SaveFileInfo): LocalMediaResource = run {
        f.A("MediaDownloader", "downloadMedia:url=${url.url}")
        RequestTask { ImageUrlResolver(0, this, url, saveTo).run() as LocalMediaResource }
            .configure(clientProvider() as ValueProvider)
            .execute()
            .let { it as kotlin.Result<LocalMediaResource> }
            .getOrThrow()
    }

    private suspend fun fetchToFile(url: String, outName: String, progress: suspend (Int) -> Unit): File {
        f.A("MediaDownloader", "downloadMedia:url=${url}")
        // The fetch follows the same RetryCall pattern, but the resource it returns must carry a
        // path. Otherwise error() throws IllegalStateException "path is required".
        val result = RequestTask { settings.fetchToFile(url, outName, progress) }
            .configure(clientProvider() as ValueProvider)
            .execute()
            .let { it as kotlin.Result<LocalMediaResource> }
            .getOrThrow()

        val path = result.path

        if (path == null) {
            error("path is required")
        }

        return File(path)
    }

    suspend fun mergeToMp4(videoUrl: String, audioUrl: String, saveTo: SaveFileInfo): LocalMediaResource {
        // Each stage reports through LoadProgressTask with its own first argument: 3 for the video
        // track, 2 for audio and 1 for the final save.
        val video = fetchToFile(videoUrl, joinWithDot(saveTo.filename, "cmfv")) { LoadProgressTask(3, it, saveTo).run() }

        // If the audio fetch fails, the video file that was already fetched is deleted before
        // rethrowing, so no track file is left behind.
        val audio = try {
            fetchToFile(audioUrl, joinWithDot(saveTo.filename, "cmfa")) { LoadProgressTask(2, it, saveTo).run() }
        } catch (th: Throwable) {
            video.delete()
            throw th
        }

        val outName = joinWithDot(saveTo.filename, "mp4")

        val target = try {
            // If getExternalFilesDir returns null, the parent is null and outName is used as a
            // relative path.
            File(contextHolder.context.getExternalFilesDir(null)?.absolutePath?.let { File(it) }, outName)
        } catch (th: Throwable) {
            video.delete()
            audio.delete()
            throw th
        }

        // The separate track files are only needed for muxing and are removed either way.
        try {
            withContext(Dispatchers.IO) { mediaSource.mux(video, audio, target) }
        } catch (th: Throwable) {
            // A failed mux also removes the partly written target.
            target.delete()
            throw th
        } finally {
            video.delete()
            audio.delete()
        }

        // The save runs on the IO dispatcher, and the LocalMediaResource it produces is what
        // tryUrls wraps in MediaResultData.
        return withContext(Dispatchers.IO) { settings.save(target, outName, saveTo) { LoadProgressTask(1, it, saveTo).run() } }
    }

    private suspend fun downloadM3u8(url: NetworkMediaResource, saveTo: SaveFileInfo): LocalMediaResource {
        // When resolveVideo returns null, the !! throws NullPointerException. That is not an
        // HttpException, so tryUrls rethrows it.
        val result = mediaSource.resolveVideo(url)!!

        val separate = result.audioUrl

        // Without a separate audio track, the resolved video URL is downloaded directly with
        // format "mp4".
        return if (separate != null)
            mergeToMp4(result.video.url, separate, saveTo)
        else
            downloadMedia(NetworkMediaResource(result.video.url, "mp4", result.video.dimensions), saveTo)
    }

    // Tries the candidates in order, moving on to the next one only after an HTTP error.
    private suspend fun tryUrls(iterator: Iterator<NetworkMediaResource>, saveTo: SaveFileInfo): Result {
        // An empty candidate list throws NoMediaException, which downloadFromUrls turns into
        // MediaResultError.
        if (!iterator.hasNext()) {
            throw NoMediaException()
        }

        var url = iterator.next()

        while (true) {
            // Cancellation is checked before each attempt, so a cancelled coroutine stops between
            // candidates.
            if (!coroutineContext.isActive)
                throw CancellationException("Coroutine was cancelled")

            try {
                return MediaResultData(
                    if (url.format == "m3u8")
                        downloadM3u8(url, saveTo)
                    else
                        downloadMedia(url, saveTo),
                    url
                )
            } catch (e: Throwable) {
                // Other exceptions, or an HttpException on the last candidate, propagate. For
                // example, with three candidates whose first two fail over HTTP, the third is
                // tried and its error is thrown.
                if (e is HttpException && iterator.hasNext()) {
                    f.A("MediaDownloader", "downloadMedia:HttpException:downloadNextUrl")

                    url = iterator.next()
                } else
                    throw e
            }
        }
    }
}
