package app.social

/** The entries of the viewer's media menu. */
enum class MediaMenuItem { COPY_TEXT, COPY_HASHTAGS, COPY_LINK, OPEN_PINTEREST, DOWNLOAD_ALL, DELETE_ALL }
