/*
 * Maps keys to hashed file names in the cache directory, tracks which holders are using each file,
 * and runs cleanup and deletion work on the provider's dispatcher. Holders are added and removed
 * under holdersLock, and the eviction pass reads the same map under that lock so that held files
 * are skipped. Cleanup runs an EvictionCoroutine inside a MultiStepCoroutine that is given the
 * manager's mutex. DEFAULT_CONFIG supplies a single eviction policy.
 */
package app.cache

import app.ads.coroutines.SuspendableTask
import app.bridge2.TypedDispatcher
import app.common.CacheLimitations
import bridge.DispatcherProvider
import app.download.MultiStepCoroutine
import app.fetch.DownloadRequest
import app.fetch.DownloadResult
import app.logging.Logger
import app.storage.StorageInfoProvider
import kotlinx.coroutines.sync.Mutex
import app.tasks.PlaybackSession
import app.timing.RetentionTimeouts
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * A key-value cache for local media files located in [cacheDir]. The actual file name for a key is
 * produced by hashing. Manages the life cycle of the files.
 */
internal class MediaFileCacheManager internal constructor(
    /**
     * Directory to store media files.
     */
    internal val cacheDir: File,

    private val downloader: PlaybackSession,

    /**
     * A provider for the storage information.
     */
    internal val storageInfoProvider: StorageInfoProvider,

    internal val dispatcherProvider: DispatcherProvider,

    internal val logger: Logger,
) {
    /**
     * Scope for coroutines running on the cache's dispatcher.
     */
    internal val scope by lazy {
        // SupervisorJob keeps one failing child coroutine from cancelling the scope's other
        // children.
        CoroutineScope(dispatcherProvider.dispatcher() + SupervisorJob())
    }

    /**
     * Volatile, so a write made on one thread is seen by readers on other threads.
     */
    @Volatile
    private var config = DEFAULT_CONFIG

    /**
     * Created on first use; the eviction pass removes deleted files from it and clears its entries
     * afterwards.
     */
    internal val holderCache by lazy {
        CacheHolder(dispatcherProvider, logger)
    }

    private val mutex = Mutex()

    /**
     * A lock for [holders].
     */
    internal val holdersLock = Any()

    /**
     * The holders paired with files, keyed by file path. At any time, a file can have multiple holders.
     */
    internal val holders = mutableMapOf<String, MutableSet<Any>>()

    companion object {
        internal const val KEY_TAG = "MediaFileCacheManager"

        // The single policy's range of 0.0 to 1.0 covers every ratio below 1.0, and its frequency
        // term is 0 because its limit is 0.
        internal val DEFAULT_CONFIG =
            CacheConfig(
                limitations = CacheLimitations(true, true, true),
                retention = RetentionTimeouts(10.seconds, 10.minutes),
                policies = TypedDispatcher(
                    29,
                    AnimationState(
                        WeightedLimit(
                            weight = 0.8,
                            limit = 500
                        ),
                        WeightedLimit(
                            weight = 0.4,
                            limit = 5242880
                        ),
                    ),
                    false,
                    listOf(
                        EvictionPolicy(
                            threshold = 0.1,
                            rangeMin = 0.0,
                            rangeMax = 1.0,
                            ageWeight = WeightedLimit(
                                weight = 1.0,
                                limit = 3.days.inWholeMilliseconds
                            ),
                            sizeWeight = WeightedLimit(
                                weight = 0.0,
                                limit = 0
                            ),
                            otherWeight = WeightedLimit(
                                weight = 0.0,
                                limit = 0
                            ),
                            videoWeight = WeightedLimit(
                                weight = 0.0,
                                limit = 0
                            ),
                        )
                    )
                )
            )
    }

    /**
     * Returns the file that corresponds to [key]. The file may not exist.
     */
    internal fun getFileForKey(key: String): File? {
        // Hashes the UTF-8 key with MD5 and names the file after the digest written as a base-36
        // number. BigInteger reads the bytes as signed, and abs() drops the sign so the name never
        // starts with a minus. Null is returned only if digest creation throws.
        val bytes = key.toByteArray(Charsets.UTF_8)
        val hashBytes = try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(bytes)
            messageDigest.digest()
        } catch (e: Throwable) {
            null
        }
        val name = hashBytes?.let { BigInteger(it).abs().toString(36) }
        return name?.let { File(cacheDir, it) }
    }

    /** The cached files of [urls] that are present. */
    internal fun cache(urls: List<String>): Result<List<File>> = Result.success(urls.mapNotNull { getFileForKey(it)?.takeIf(File::exists) })

    /**
     * Awaits the download of [request] and returns the downloaded file, or a failure.
     */
    internal suspend fun downloadFile(
        request: DownloadRequest,
        callback: (suspend (DownloadResult) -> Unit)?
    ): Result<File> {
        val path = request.name

        // Suspends until the request's job completes; a failure keeps its own exception, or gets a
        // generic one naming request.name if none is set.
        val downloadTaskResult = request.job.await()

        if (downloadTaskResult.isFailure) {
            val error = downloadTaskResult.exceptionOrNull()
            return Result.failure(error ?: Exception("Unknown error while download $path"))
        }

        val result = downloadTaskResult.getOrNull()
        // A successful job with a null result or a missing file is still reported as a failure, so
        // callers only ever receive an existing file.
        if (result == null || !result.file.exists()) {
            return Result.failure(Exception("Download task ($path) completed, but file not found"))
        }

        // The callback runs before the file is returned, and only on success.
        callback?.invoke(result)
        return Result.success(result.file)
    }

    internal suspend fun cleanup(config: CacheConfig) {
        // Runs on the provider's dispatcher with the MultiStepCoroutine, built around the
        // manager's mutex, added to the context.
        withContext(
            dispatcherProvider.dispatcher(),
            MultiStepCoroutine(mutex) {
                EvictionCoroutine(
                    cacheState = config,
                    manager = this@MediaFileCacheManager
                ).run()
            }
        )
    }

    /**
     * deleteFiles and runFileListTask both build the same SuspendableTask from the given files and
     * run it on the dispatcher.
     */
    internal suspend fun deleteFiles(files: List<File>) = withContext(dispatcherProvider.dispatcher()) {
        SuspendableTask(
            manager = this@MediaFileCacheManager,
            files = files
        ).run()
    }

    internal suspend fun runFileListTask(files: List<File>) = withContext(dispatcherProvider.dispatcher()) {
        SuspendableTask(
            files = files,
            manager = this@MediaFileCacheManager
        ).run()
    }

    /**
     * Adding the same hash twice for one path has no effect, because holders are kept in a set.
     */
    internal fun addHolder(file: File, hash: Any) {
        logger.log(
            KEY_TAG,
            { "Track usage for ${file.name} by $hash" }
        )

        synchronized(holdersLock) {
            holders.getOrPut(file.path) { mutableSetOf() }.add(hash)
        }

        logger.log(
            KEY_TAG,
            { holderStatMessage(this) }
        )
    }

    /**
     * Removes the hash from every path and drops any path left with no holders, so no empty set
     * remains and the eviction null check sees that file as free. The keys are copied first
     * because the map is modified while it is iterated.
     */
    internal fun removeHolder(hash: Any) {
        logger.log(
            KEY_TAG,
            { "Stop tracking usage by $hash" }
        )

        synchronized(holdersLock) {
            holders.keys.toList().forEach { path ->
                holders[path]?.remove(hash)
                if (holders[path]?.isEmpty() == true) holders.remove(path)
            }
        }

        logger.log(
            KEY_TAG,
            { holderStatMessage(this) }
        )
    }
}
