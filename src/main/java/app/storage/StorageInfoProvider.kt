package app.storage

/** Tells how full the storage holding the cache is. */
class StorageInfoProvider(val source: Source) {

    fun interface Source {
        fun readStorageInfo(): StorageInfo?
    }

    data class StorageInfo(val spaceRatio: Double)
}
