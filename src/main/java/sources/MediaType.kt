package sources

/** ImageRequest kinds: a list of candidate urls, or one stream url. */
object MediaType {
    const val FILE = 1
    const val STREAM = 2
}
