/*
 * Couples a helper that holds the disk cache strategy with a callback that receives stage changes,
 * fetched data or fetch failures. The three mutable fields track the current request, its decoded
 * data and its source key, and each starts as null until set.
 */
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import fetch.LoadRequest

class LoadSession(@JvmField val helper: Helper, @JvmField val callback: Callback) {
    class Helper(@JvmField val cacheStrategy: DiskCacheStrategy)

    interface Callback {
        fun setStage(stage: Int)

        fun onDataFetched(key: Key?, data: Any?, fetcher: LoadRequest.Fetcher, source: DataSource, sourceKey: Key?)

        fun onFetchFailed(sourceKey: Key?, e: Exception, fetcher: LoadRequest.Fetcher, source: DataSource)
    }

    @JvmField
    var currentRequest: LoadRequest? = null

    @JvmField
    var decodedData: Any? = null

    @JvmField
    var sourceKey: Key? = null
}
