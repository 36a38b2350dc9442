/*
 * Picks one eviction policy from the current storage ratio, scores each unheld cache file by age,
 * usage frequency and size, and deletes the files that score under the policy threshold. Holder
 * checks take the manager's holdersLock twice. The first check cheaply skips held files. The
 * second surrounds the delete, so a holder added during scoring keeps its file. After the pass it
 * logs the removed count and clears the holder cache's entries.
 */
package app.cache

import app.crash.CacheFileFilter

/**
 * Evicts files in [MediaFileCacheManager.cacheDir] whose score is below the matching policy's threshold.
 */
internal class EvictionCoroutine(
    private val cacheState: CacheConfig,
    private val manager: MediaFileCacheManager,
) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val policies = cacheState.policies.list as List<EvictionPolicy>
        if (policies.isEmpty()) {
            manager.logger.log(MediaFileCacheManager.KEY_TAG, EMPTY_POLICY_LIST)
            return
        }

        val storageInfo = manager.storageInfoProvider.source.readStorageInfo()

        // With storage info, the first policy whose half-open range [rangeMin, rangeMax) holds
        // spaceRatio wins, so a ratio of 0.5 matches the default 0.0 to 1.0 policy. Without
        // storage info, the policy with the highest rangeMin is used.
        val policy = if (storageInfo != null) {
            policies.firstOrNull {
                it.rangeMin <= storageInfo.spaceRatio && storageInfo.spaceRatio < it.rangeMax
            }
        } else {
            policies.maxByOrNull { it.rangeMin }
        }

        if (policy == null) {
            manager.logger.log(
                MediaFileCacheManager.KEY_TAG,
                { "No matching policy for storage value: ${storageInfo?.spaceRatio}" },
            )
            return
        }

        var total = 0
        manager.cacheDir.listFiles(CacheFileFilter(manager))?.forEach { file ->
            val active = synchronized(manager.holdersLock) {
                manager.holders[file.path] != null
            }

            if (!active) {
                // Files with no stored metadata are skipped and never deleted.
                val usage =
                    manager.holderCache.readMetadata(file) ?: return@forEach

                val age = System.currentTimeMillis() - usage.lastUsedTime.time
                val ageWeight = policy.ageWeight.score(age)
                val sizeWeight = policy.sizeWeight.let {
                    // Frequency is divided by the limit and clamped to 0..1 before weighting:
                    // frequency 250 with limit 500 and weight 0.8 gives 0.4. A zero limit yields 0
                    // and avoids a division by zero.
                    if (it.limit == 0L) 0.0 else (usage.usageFrequency.toDouble() / it.limit).coerceIn(0.0, 1.0) * it.weight
                }
                // A type without a '/' never counts as video
                val usageWeight = when (usage.mimeType.substringBefore('/', "")) {
                    "video" -> policy.videoWeight.score(usage.sizeBytes)
                    else -> policy.otherWeight.score(usage.sizeBytes)
                }

                val score = ageWeight + sizeWeight + usageWeight
                if (score < policy.threshold) {
                    val nowActive = synchronized(manager.holdersLock) {
                        if (manager.holders[file.path] != null) {
                            true
                        } else {
                            file.delete()
                            false
                        }
                    }
                    if (nowActive) return@forEach
                    total++
                    manager.holderCache.removeFile(file = file)
                    manager.logger.log(
                        MediaFileCacheManager.KEY_TAG,
                        { removeFromCacheMessage(file) }
                    )
                }
            }
        }
        manager.logger.log(
            MediaFileCacheManager.KEY_TAG,
            { CLEANUP_ENDED(total) }
        )

        val readerManager = manager.holderCache
        synchronized(readerManager.lock) {
            readerManager.entries.clear()
        }
    }
}
