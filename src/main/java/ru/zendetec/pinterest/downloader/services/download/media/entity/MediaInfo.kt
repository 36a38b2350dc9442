/*
 * Describes one media item of a post as Jackson maps it: its resources, an optional preview URL,
 * video and download flags, and an integer position.
 */
package ru.zendetec.pinterest.downloader.services.download.media.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Field visibility ANY lets Jackson read and write the backing fields directly, not only through
 * getters.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
data class MediaInfo(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("resources")
    val resources: List<MediaResourcesInfo>,
    @JsonProperty("previewUrl")
    val previewUrl: String?,
    @JsonProperty("isVideo")
    val isVideo: Boolean,
    @JsonProperty("isDownloaded")
    val isDownloaded: Boolean,
    @JsonProperty("position")
    val position: Int
)
