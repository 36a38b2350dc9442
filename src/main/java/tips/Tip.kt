package tips

/**
 * The kinds of tip that can be hidden; its one constant is the copy-link download tip.
 */
enum class Tip { DOWNLOAD_COPY_LINK }
