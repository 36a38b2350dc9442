package app.tasks

import app.params.RequestParams

/** Downloads the media files the cache keeps. */
interface PlaybackSession {
    val ready: Any
    val client: Client

    interface Client {
        suspend fun request(key: String, params: RequestParams): Any?
    }
}
