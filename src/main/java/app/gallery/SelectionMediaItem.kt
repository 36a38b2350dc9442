/*
 * Holds one gallery entry's selection state, display flags and position.
 */
package app.gallery

import com.bumptech.glide.g

data class SelectionMediaItem(
    val id: Long,
    var isSelected: Boolean,
    val media: g,
    val isPlayVisible: Boolean,
    val isDownloadedIconVisible: Boolean,
    val index: Int
) : g(0)
