/*
 * Holds one post row's state: thumbnail path, post type, downloaded and total media counts,
 * visibility flags and its wrapped post.
 */
package app.post.model

import post.PostType

data class PostItem(
    val thumbnailPath: String?,
    val postType: PostType,

    val countDownloadedMedia: Int,
    val countAllMedia: Int,

    val isProgressVisible: Boolean,
    val isCountDownloadedChildVisible: Boolean,
    val isErrorVisible: Boolean,
    val isCancelVisible: Boolean,
    val isPostTypeVisible: Boolean,

    val sharedItem: SharedItem
)
