package result2

import app.media3.NetworkMediaResource

/** An HLS stream's video init segment and, when the stream has one, its audio init segment url. */
data class ResolvedVideo(val video: NetworkMediaResource, val audioUrl: String?)
