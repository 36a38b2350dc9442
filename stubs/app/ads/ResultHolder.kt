// Stand-in for the image loader's real loader: its memory cache and component registry (not served).
package app.ads

class ResultHolder(val memoryCacheLazy: LazyCache, val components: Components) {
    fun interface LazyCache {
        fun getValue(): Any?
    }

    class Components(val keyers: List<Pair<keys.SourceKeyer, Class<*>>>)
}
