package app.social

/** What the viewer's main action does for the shown media: download it, or delete the saved copy. */
enum class MediaDownloadState { DOWNLOAD, DELETE }
