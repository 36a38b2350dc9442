/*
 * Wraps the list of posts read from the JSON "posts" key; each post then holds its own media
 * entries.
 */
package ru.zendetec.pinterest.downloader.services.download.media.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
data class DownloadInfo(
    @JsonProperty("posts") val posts: List<PostInfo>
)
