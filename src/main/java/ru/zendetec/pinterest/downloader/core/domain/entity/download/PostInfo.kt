/*
 * Jackson-mapped post holding its URL, username, caption, PostType and list of media items; clone
 * gives a copy with a different media list.
 */
package ru.zendetec.pinterest.downloader.core.domain.entity.download

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty
import post.PostType

@Keep
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
data class PostInfo(
    @JsonProperty("url") val url: String,
    @JsonProperty("username") val username: String,
    @JsonProperty("media") val media: List<MediaInfo>,
    @JsonProperty("caption") val caption: String,
    @JsonProperty("type") val type: PostType,
) {

    /**
     * Equivalent to copy(media = media); the given list is stored without copying.
     */
    fun clone(
        media: List<MediaInfo>
    ) = PostInfo(
        url = url,
        username = username,
        media = media,
        caption = caption,
        type = type
    )

}
