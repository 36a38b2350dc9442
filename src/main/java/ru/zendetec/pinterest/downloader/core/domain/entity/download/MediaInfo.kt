/*
 * Jackson-mapped media item of a post, offering one or more resources and a nullable preview URL,
 * plus flags for video and downloaded state.
 */
package ru.zendetec.pinterest.downloader.core.domain.entity.download

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Field visibility ANY lets Jackson detect backing fields whatever their access.
 */
@Keep
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class MediaInfo(
    @JsonProperty("id") val id: String,
    @JsonProperty("resources") val resources: List<MediaResourcesInfo>,
    @JsonProperty("previewUrl") val previewUrl: String?,
    @JsonProperty("isVideo") val isVideo: Boolean,
    @JsonProperty("isDownloaded") val isDownloaded: Boolean,
    @JsonProperty("position") val position: Int,
)
