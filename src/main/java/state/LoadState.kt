package state

/** How a pin with several media is downloaded (KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE). */
enum class LoadState { DOWNLOAD_ALL, CHOOSE, ASK }
