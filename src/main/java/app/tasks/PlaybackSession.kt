package app.tasks

/** Downloads the media files the cache keeps. */
interface PlaybackSession
