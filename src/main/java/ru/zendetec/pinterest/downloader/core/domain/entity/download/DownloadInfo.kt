/*
 * Jackson-mapped download result whose single "posts" field holds every post, each carrying its
 * own media list.
 */
package ru.zendetec.pinterest.downloader.core.domain.entity.download

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class DownloadInfo(
    @JsonProperty("posts") val posts: List<PostInfo>
)
