package app.download.mapper

import app.helpers.toMediaResourceEntries
import app.media3.NetworkMedia
import feedback.SectionItem
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo

// The choose-media screen takes one post: the stored info's first post, its media as network media.
fun toMediaChoices(info: DownloadInfo): SectionItem {
    val post = info.posts.first()
    val options = post.media.mapTo(ArrayList()) { NetworkMedia(it.id, it.resources.toMediaResourceEntries(), it.isVideo, it.position, it.previewUrl) }
    return SectionItem(post.url, post.username, post.caption, options, post.type)
}
