/*
 * Runs one of two network jobs chosen by kind, with the three untyped constructor values cast to
 * that job's types. Kind 0 downloads a media resource and saves it as a document, reporting
 * progress through LoadProgressTask kind 0, which forwards each value unchanged to the
 * SaveFileInfo callback. Other kinds fetch a page through the Pinterest API's parser, with
 * optional cookies, and return one media candidate.
 */
package app.download2

import app.compose.Dispatcher
import app.download8.ContentType
import app.download8.MediaUtils
import org.jsoup.Connection.Method
import app.media3.NetworkMediaResource
import app.payment.flow.MediaParser2
import app.state.PinterestLongUrlApi
import java.io.InputStream
import result2.SaveFileInfo

class ImageUrlResolver(
    private val kind: Int,
    private val client: Any,
    private val request: Any,
    private val target: Any?,
) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            val downloader = client as MediaDownloader
            val media = request as NetworkMediaResource
            val targetDoc = target as SaveFileInfo

            val response = downloader.settings.fetchUrl(media.url)
            val inputStream: InputStream = response.byteStream()
            val size = response.contentLength()
            // The stored name is built from the target filename and the media format; the same
            // format also goes into the ContentType.
            val name = MediaDownloader.joinWithDot(targetDoc.filename, media.format)

            MediaUtils.saveStreamToDocument(
                downloader.contextHolder.context,
                inputStream,
                size,
                name,
                ContentType(targetDoc.mediaType, media.format),
                { progress: Int -> LoadProgressTask(0, progress, targetDoc).run() },
            )
        }
        else -> {
            val pinterestApi = client as PinterestLongUrlApi
            val pageUrl = request as String
            val cookies = target as String?

            val dispatcher = pinterestApi.dispatcher as Dispatcher
            // The Cookie header is sent only when cookies were given, while User-Agent is always
            // added.
            val headers = buildMap {
                if (cookies != null) {
                    put("Cookie", cookies)
                }
                put("User-Agent", pinterestApi.userAgent)
            }

            val mediaParser = dispatcher.target as MediaParser2
            val candidates = mediaParser.fetchMedia(
                pageUrl,
                Method.GET,
                headers,
                null,
                null,
                false,
            )

            // prefer an entry whose path yields a non-empty segment after "/pin/"
            candidates.firstOrNull { entry ->
                val path = entry.url().path
                // For "/pin/123/" this yields "123/", and the next line cuts it to "123";
                // "/pin/123" keeps "123" since there is no further slash, and a path without
                // "/pin/" yields "" and is skipped.
                val afterPin = path.substringAfter("/pin/", "")
                // With no match the last candidate is returned, and an empty list makes last()
                // throw NoSuchElementException.
                afterPin.substringBefore("/", afterPin).isNotEmpty()
            } ?: candidates.last()
        }
    }
}
