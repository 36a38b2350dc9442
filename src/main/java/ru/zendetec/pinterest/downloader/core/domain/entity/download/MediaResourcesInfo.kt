/*
 * One Jackson-mapped resource of a media item: a URL with its format string and integer width and
 * height, several of which a MediaInfo may list.
 */
package ru.zendetec.pinterest.downloader.core.domain.entity.download

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class MediaResourcesInfo(
    @JsonProperty("url") val url: String,
    @JsonProperty("format") val format: String,
    @JsonProperty("width") val width: Int,
    @JsonProperty("height") val height: Int,
)
