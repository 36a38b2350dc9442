/*
 * Turns an HLS master playlist into a ResolvedVideo. It downloads the master text and picks the
 * stream variant with the largest pixel area. It reads that variant's playlist for its .cmfv
 * init-segment URL, then reads the first audio rendition's playlist for its .cmfa init segment.
 * Every download goes through fetchPlaylistText with the injected fetcher and client provider. mux
 * separately joins a video file and an audio file into one MP4.
 */
package app.video.hls

import android.media.MediaExtractor
import android.media.MediaMuxer
import com.bumptech.glide.f
import java.io.File
import app.media3.Dimensions
import app.media3.NetworkMediaResource
import network.UrlFetcher
import app.coroutine.RetryCall
import coroutines.suppliers.ValueProvider
import okhttp3.ResponseBody
import result2.ResolvedVideo

internal class HlsStreamResolver(
    private val dataSource: UrlFetcher,
    private val clientProvider: () -> Any?
) {
    suspend fun resolveVideo(source: NetworkMediaResource): ResolvedVideo? {
        val masterPlaylist = fetchPlaylistText(source.url)
        val baseUrl = source.url.substringBeforeLast('/', source.url) + "/"

        val videoResource = findVideoVariant(masterPlaylist, baseUrl)
        if (videoResource == null) {
            f.z(Exception("Failed to extract video URL from master m3u8: ${source.url}"))
            return null
        }

        // A missing audio track does not stop resolution; the result carries a null audioUrl.
        val audioUrl = fetchAudioUrl(masterPlaylist, baseUrl)
        if (audioUrl == null) {
            f.z(Exception("audioUrl not found"))
        }
        return ResolvedVideo(video = videoResource, audioUrl = audioUrl)
    }

    private suspend fun findVideoVariant(playlist: String, baseUrl: String): NetworkMediaResource? {
        // Dot does not cross newlines, so RESOLUTION must be on the tag line and the .m3u8 URI on
        // the next line.
        val regex = Regex("#EXT-X-STREAM-INF:.*?RESOLUTION=(\\d+)x(\\d+).*?\\n([^\\n]+\\.m3u8)")

        // Picks the variant with the largest pixel area (width * height).
        val bestVariant = regex.findAll(playlist)
            .map { match ->
                Triple(
                    match.groupValues[1].toInt(),
                    match.groupValues[2].toInt(),
                    match.groupValues[3]
                )
            }
            .maxByOrNull { it.first * it.second } ?: return null

        // Of variants with equal area, the first listed one wins; 1920x1080 (2,073,600 pixels)
        // beats 1280x720 (921,600).
        val width = bestVariant.first
        val height = bestVariant.second
        val playlistUrl = baseUrl + bestVariant.third
        val text = fetchPlaylistText(playlistUrl)
        // Only the first .cmfv map counts; without one, the whole video lookup returns null.
        val initSegmentPath = Regex("#EXT-X-MAP:.*?URI=\"([^\"]+\\.cmfv)\"")
            .find(text)?.groupValues?.get(1) ?: return null

        return NetworkMediaResource(
            baseUrl + initSegmentPath,
            "cmfv",
            Dimensions(width, height)
        )
    }

    private suspend fun fetchAudioUrl(playlist: String, baseUrl: String): String? {
        // Takes the first audio rendition whose tag line has TYPE=AUDIO before URI.
        val media = Regex("#EXT-X-MEDIA:.*?TYPE=AUDIO.*?URI=\"([^\"]+\\.m3u8)\"")
            .find(playlist)?.groupValues?.get(1)
            ?: return null

        val audioUrl = baseUrl + media
        val audioPlaylistText = fetchPlaylistText(audioUrl)
        val mapUri = Regex("#EXT-X-MAP:.*?URI=\"([^\"]+\\.cmfa)\"")
            .find(audioPlaylistText)?.groupValues?.get(1) ?: return null
        return baseUrl + mapUri
    }

    private suspend fun fetchPlaylistText(url: String): String {
        // Fetch failures are thrown by getOrThrow and leave resolveVideo as exceptions rather than
        // as null.
        val body = RetryCall { dataSource.fetchUrl(url) }
            .configure(clientProvider.invoke() as ValueProvider)
            .execute()
            .let { it as Result<ResponseBody> }
            .getOrThrow()
        // use closes the reader and the body stream even if reading fails.
        return body.byteStream().bufferedReader().use { it.readText() }
    }

    /** Copies the video and audio tracks into one mp4 without re-encoding. */
    fun mux(video: File, audio: File, target: File) {
        val videoExtractor = MediaExtractor()
        val audioExtractor = MediaExtractor()
        val muxer = MediaMuxer(target.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            videoExtractor.setDataSource(video.path)
            audioExtractor.setDataSource(audio.path)
            val videoTrack = MediaRemuxer.findTrackIndex(videoExtractor, "video/")
            val audioTrack = MediaRemuxer.findTrackIndex(audioExtractor, "audio/")
            val videoFormat = videoExtractor.getTrackFormat(videoTrack)
            val audioFormat = audioExtractor.getTrackFormat(audioTrack)
            // MediaMuxer needs every track added before start, and stop only after all samples are
            // written.
            val videoOut = muxer.addTrack(videoFormat)
            val audioOut = muxer.addTrack(audioFormat)
            muxer.start()
            MediaRemuxer.copyTrack(videoExtractor, videoFormat, videoTrack, muxer, videoOut)
            MediaRemuxer.copyTrack(audioExtractor, audioFormat, audioTrack, muxer, audioOut)
            muxer.stop()
        } finally {
            // Runs after success or failure, so the muxer and both extractors are freed.
            muxer.release()
            videoExtractor.release()
            audioExtractor.release()
        }
    }
}
