package app.social

import java.io.Serializable
import post.PostType

/** A saved post as the downloads list hands it to the viewer: its Post row, user name, caption, preview, type and first file. */
data class MediaInfo2(
    @JvmField val mediaId: Long?,
    @JvmField val fileId: String,
    @JvmField val fileName: String,
    @JvmField val previewUrl: String?,
    @JvmField val kind: PostType,
    @JvmField val filePath: String?,
) : Serializable
