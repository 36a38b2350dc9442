/*
 * Describes one resource of a media item as Jackson maps it: its URL, a format string, and integer
 * width and height.
 */
package ru.zendetec.pinterest.downloader.services.download.media.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
data class MediaResourcesInfo(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("format")
    val format: String,
    @JsonProperty("width")
    val width: Int,
    @JsonProperty("height")
    val height: Int
)
