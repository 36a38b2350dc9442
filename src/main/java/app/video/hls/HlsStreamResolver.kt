package app.video.hls

import com.bumptech.glide.f
import app.media3.Dimensions
import app.media3.NetworkMediaResource
import network.UrlFetcher
import request.InlineRequestItem
import result2.ResolvedVideo

/**
 * Picks the highest-resolution video init segment and, when present, an audio init segment.
 */
internal class HlsStreamResolver(
    private val dataSource: UrlFetcher,
    private val clientProvider: androidx.compose.runtime.d
) {
    suspend fun resolveVideo(source: NetworkMediaResource): ResolvedVideo? {
        val masterPlaylist = fetchPlaylistText(source.url)
        // Keeps text through the last slash: "a/b/master.m3u8" gives "a/b/"; a URL with no slash
        // just gains "/".
        val baseUrl = source.url.substringBeforeLast('/', source.url) + "/"

        val videoResource = findVideoVariant(masterPlaylist, baseUrl)
        if (videoResource == null) {
            f.z(Exception("Failed to extract video URL from master m3u8: ${source.url}"))
            return null
        }

        // Missing audio is reported but not fatal; the result then carries a null audioUrl.
        val audioUrl = fetchAudioUrl(masterPlaylist, baseUrl)
        if (audioUrl == null) {
            f.z(Exception("audioUrl not found"))
        }
        return ResolvedVideo(video = videoResource, audioUrl = audioUrl)
    }

    private suspend fun findVideoVariant(playlist: String, baseUrl: String): NetworkMediaResource? {
        // Dot skips newlines, so RESOLUTION must share the tag line and the URI must be the
        // following line.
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

        val width = bestVariant.first
        val height = bestVariant.second
        // Playlist and segment paths both resolve against the master's directory, not the
        // variant's.
        val playlistUrl = baseUrl + bestVariant.third
        val text = fetchPlaylistText(playlistUrl)
        val initSegmentPath = Regex("#EXT-X-MAP:.*?URI=\"([^\"]+\\.cmfv)\"")
            .find(text)?.groupValues?.get(1) ?: return null

        return NetworkMediaResource(
            baseUrl + initSegmentPath,
            "cmfv",
            Dimensions(width, height)
        )
    }

    private suspend fun fetchAudioUrl(playlist: String, baseUrl: String): String? {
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
        // Fetch failures throw out of resolveVideo rather than yielding null.
        val body = InlineRequestItem { dataSource.fetch(url) }
            .configure(clientProvider.invoke())
            .execute()
            .getOrThrow()
        return body.byteStream().bufferedReader().use { it.readText() }
    }
}
