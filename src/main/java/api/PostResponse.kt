package api

import app.media3.NetworkMedia
import post.PostType

/** A parsed pin: its type, the author's user name, its text and its media. */
class PostResponse(
    @JvmField val details: PostType,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val media: List<NetworkMedia>,
)
