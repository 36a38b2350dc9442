/*
 * Pairs a cache key with the fetcher that reports its data source.
 */
package fetch

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key

class LoadRequest(@JvmField val key: Key, @JvmField val fetcher: Fetcher) {
    interface Fetcher {
        fun c(): DataSource
    }
}
