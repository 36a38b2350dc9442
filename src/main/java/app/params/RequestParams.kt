package app.params

/** Parameters of a request a playback session's client sends. */
interface RequestParams
