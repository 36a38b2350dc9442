/*
 * Models one post as Jackson maps it: source URL, username, caption, a PostType value and its
 * media list, which clone can replace.
 */
package ru.zendetec.pinterest.downloader.services.download.media.entity

import androidx.annotation.Keep
import post.PostType
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@Keep
data class PostInfo(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("username")
    val username: String,
    @JsonProperty("media")
    val media: List<MediaInfo>,
    @JsonProperty("caption")
    val caption: String,
    @JsonProperty("type")
    val type: PostType,
) {

    /**
     * Returns a new PostInfo with the same url, username, caption and type but the given media
     * list, leaving this one unchanged.
     */
    fun clone(media: List<MediaInfo>): PostInfo {
        return PostInfo(
            url = url,
            username = username,
            media = media,
            caption = caption,
            type = type
        )
    }
}
