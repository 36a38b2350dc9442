/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in kind. These
 * roles are disk cache editors for DiskStore, DiskLruStore and EntryCache entries, a TrackSink
 * wrapper that routes text tracks through TextTrackWriter, a stream observer that falls back to a
 * second source, and an error URL collector. The fields callback, cuesWrapper, error and initData
 * hold different objects in each role, and each method casts them to what its role stores, so
 * calling another role's method throws ClassCastException. In editor roles initData means the
 * editor is closed; in the observer role it means the fallback has not been subscribed yet.
 */
package app.track

import android.content.Context
import android.opengl.Matrix
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray

import com.google.android.exoplayer2.C

import io.sentry.g4

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.sqrt

import adcreative.AdCreative
import admacro.AdErrorInfo
import admacro.AdMacros
import cache.DiskStore
import cache.GuardedSink
import cache.StoreEntry
import callback.SinkErrorCallback
import okhttp3.internal.closeQuietly
import creative.Creative
import device.DeviceListener
import device.DeviceReceiver
import diskcache.DiskLruStore
import diskcache.LruEntry
import dispatch.DispatchRunnable
import disposal.DisposableState
import flow.StreamObserver
import okio.Path
import okio.Sink
import okio.Buffer
import handle.Cancellable
import lrucache.CacheEntry
import lrucache.EntryCache
import macro.CreativeError
import macro.MacroReplacer
import media.SeekIndex
import media.TrackSink
import media.TrackWriter
import motion.MotionState
import ref.CancellableReference
import sink.StateSink
import source.StateSource
import stream.SourceStream
import subtitle.ParserFactory
import subtitle.TextTrackWriter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.HandlerWrapper

class TrackBridge : TrackSink, StreamObserver<Any?> {
    // Selects which of the roles below this instance plays.
    val kind: Int
    var callback: Any? = null
    var initData: Boolean = false
    var cuesWrapper: Any? = null
    var error: Any? = null

    /**
     * Kind 1 and every unlisted value create the URL list that addErrorParams fills. Kind 3
     * allocates two 16-float arrays and a MotionState, and kind 5 stores g4.AUTO and "manual".
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                callback = ArrayList<String>()
                initData = true
            }
            3 -> {
                callback = FloatArray(16)
                cuesWrapper = FloatArray(16)
                error = MotionState()
            }
            5 -> {
                callback = null
                cuesWrapper = g4.AUTO
                initData = false
                error = "manual"
            }
            else -> {
                callback = ArrayList<String>()
                initData = true
            }
        }
    }

    constructor(memoryCacheCapacity: StateSource, radiusPolicy: StateSink) {
        kind = 6
        error = com.appodeal.ads.network.state.b_2(this, 1)
        cuesWrapper = memoryCacheCapacity
        callback = radiusPolicy
    }

    /**
     * error holds a handler on the UI looper that flushPending posts to, while the DeviceReceiver
     * gets a handler on the background looper; only the application context is kept.
     */
    constructor(context: Context, uiThread: Looper, backgroundThread: Looper,
                baseProvider: DeviceListener, clock: Clock) {
        kind = 7
        callback = context.applicationContext
        error = clock.createHandler(uiThread, null)
        cuesWrapper = DeviceReceiver(this, clock.createHandler(backgroundThread, null), baseProvider)
    }

    /**
     * The SparseArray caches one TextTrackWriter per track id, each built with the given
     * ParserFactory.
     */
    constructor(client: TrackSink, info: ParserFactory) {
        kind = 2
        callback = client
        cuesWrapper = info
        error = SparseArray<TextTrackWriter>()
    }

    /**
     * The written flags are fixed at two slots, so dirtyFile accepts only index 0 or 1 and throws
     * ArrayIndexOutOfBoundsException otherwise.
     */
    constructor(serverNonce: DiskStore, editModeStream: StoreEntry) {
        kind = 8
        error = serverNonce
        callback = editModeStream
        cuesWrapper = BooleanArray(2)
    }

    /**
     * initData starts true, so the first completion switches to decisionBuilder. onSubscribe reads
     * error as an AtomicReference.
     */
    constructor(factory: StreamObserver<Any?>, decisionBuilder: SourceStream) {
        kind = 4
        callback = factory
        cuesWrapper = decisionBuilder
        initData = true
        error = CancellableReference(2)
    }

    /**
     * A readable entry gets no flag array; otherwise there is one flag per store value.
     */
    constructor(value: DiskLruStore, metadata: LruEntry) {
        kind = 9
        error = value
        callback = metadata
        cuesWrapper = if (metadata.readable) null else BooleanArray(value.valueCount)
    }

    constructor(bundle: EntryCache, archive: CacheEntry) {
        kind = 10
        error = bundle
        callback = archive
        cuesWrapper = if (archive.readable) null else BooleanArray(2)
    }

    /**
     * Swaps in the new Cancellable atomically and disposes the old one; if the reference already
     * holds DISPOSED, the new one is disposed instead of stored. The inner loop retries the
     * compare-and-set while the value is unchanged, and the outer loop rereads it after another
     * thread replaces it.
     */
    override fun onSubscribe(disposable: Cancellable?) {
        @Suppress("UNCHECKED_CAST")
        val reference = error as AtomicReference<Cancellable?>
        while (true) {
            val previous = reference.get()
            if (previous === DisposableState.DISPOSED) {
                disposable?.dispose()
                return
            }
            do {
                if (reference.compareAndSet(previous, disposable)) {
                    previous?.dispose()
                    return
                }
            } while (reference.get() === previous)
        }
    }

    /**
     * Keeps the error, runs every error URL template through MacroReplacer with the code under
     * "params_error_code", and appends the non-empty results. A null or empty list adds nothing,
     * and repeated calls append duplicates.
     */
    @Suppress("UNCHECKED_CAST")
    fun addErrorParams(param: Creative, params: CreativeError) {
        this.error = params
        val stringParams = Bundle().apply {
            putInt("params_error_code", params.code)
        }

        param.errorUrls?.let { ids ->
            if (!ids.isEmpty()) {
                ids.forEach { id ->
                    val value = MacroReplacer.replace(id, stringParams)
                    if (!TextUtils.isEmpty(value)) {
                        (callback as ArrayList<String>).add(value)
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as addErrorParams, using AdMacros in place of MacroReplacer.
     */
    @Suppress("UNCHECKED_CAST")
    fun addErrorParamsAd(param: AdCreative, params: AdErrorInfo) {
        this.error = params
        val stringParams = Bundle().apply {
            putInt("params_error_code", params.code)
        }

        param.errorUrls?.let { ids ->
            if (!ids.isEmpty()) {
                ids.forEach { id ->
                    val value = AdMacros.replace(id, stringParams)
                    if (!TextUtils.isEmpty(value)) {
                        (callback as ArrayList<String>).add(value)
                    }
                }
            }
        }
    }

    /**
     * Kind 9 completes the edit as failed with no lock or closed check. Every other kind locks the
     * EntryCache, throws if already closed, fails the edit only while still the current editor,
     * and then marks itself closed so a second abort or commit throws.
     */
    fun abort() {
        when (kind) {
            9 -> DiskLruStore.completeEdit(error as DiskLruStore, this, false)
            else -> {
                val cache = error as EntryCache
                synchronized(cache) {
                    check(!initData)
                    if ((callback as CacheEntry).currentEditor == this) {
                        cache.completeEdit(this, false)
                    }
                    initData = true
                }
            }
        }
    }

    fun commit() {
        val cache = error as EntryCache
        synchronized(cache) {
            check(!initData)
            if ((callback as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            initData = true
        }
    }

    /**
     * After forwarding, every cached text writer is marked as done parsing, but only if a non-text
     * track was requested through track.
     */
    @Suppress("UNCHECKED_CAST")
    override fun endTracks() {
        val tracks = error as SparseArray<TextTrackWriter>
        (callback as TrackSink).endTracks()
        if (initData) {
            for (i in 0 until tracks.size()) {
                tracks.valueAt(i).parsingEnded = true
            }
        }
    }

    /**
     * A second call throws IllegalStateException("editor is closed"), even when this editor was no
     * longer current.
     */
    fun commit(success: Boolean) {
        val store = error as DiskStore
        synchronized(store) {
            check(!initData) { "editor is closed" }
            if ((callback as StoreEntry).currentEditor == this) {
                DiskStore.completeEdit(store, this, success)
            }
            initData = true
        }
    }

    /**
     * Does nothing once another editor owns the entry. If the cache deletes open files, the edit
     * fails at once; otherwise the entry is only flagged as detached and the edit stays open.
     */
    fun detach() {
        val entry = callback as CacheEntry
        if (entry.currentEditor == this) {
            val cache = error as EntryCache
            if (cache.deletesOpenFiles) {
                cache.completeEdit(this, false)
                return
            }
            entry.detached = true
        }
    }

    /**
     * Marks the slot as written, so completing the edit covers this file even if the caller writes
     * nothing to it.
     */
    fun dirtyFile(index: Int): Path {
        val store = error as DiskStore
        synchronized(store) {
            check(!initData) { "editor is closed" }
            (cuesWrapper as BooleanArray)[index] = true
            val file = (callback as StoreEntry).dirtyFiles[index]
            val fileSystem = store.fileSystem
            // Make sure the dirty file exists before handing it out.
            if (!fileSystem.exists(file)) {
                fileSystem.sink(file).closeQuietly()
            }
            return file
        }
    }

    /**
     * Throws if this is no longer the entry's editor. It marks slot 0 only for entries that are
     * not yet readable and creates the directory, but not the file, before returning the path.
     */
    fun toFile(): File {
        val store = error as DiskLruStore
        synchronized(store) {
            val entry = callback as LruEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (cuesWrapper as BooleanArray)[0] = true
            }
            val dirtyFile = entry.dirtyFiles[0]
            store.directory.mkdirs()
            return dirtyFile
        }
    }

    /**
     * Returns a Buffer when this is no longer the current editor or the file cannot be opened.
     * Otherwise write errors on the returned sink go to SinkErrorCallback along with this editor.
     */
    fun newSource(index: Int): Sink {
        val cache = error as EntryCache
        synchronized(cache) {
            check(!initData)
            val entry = callback as CacheEntry
            if (entry.currentEditor == this) {
                // Readable entries have no flag array, so flags are set only for entries that are
                // not yet readable.
                if (!entry.readable) {
                    val written = cuesWrapper as BooleanArray
                    written[index] = true
                }
                val file = entry.dirtyFiles[index]
                val sink: Sink
                try {
                    sink = cache.fileSystem.sink(file)
                } catch (e: FileNotFoundException) {
                    return Buffer()
                }
                return GuardedSink(sink, SinkErrorCallback(4, cache, this))
            }
            return Buffer()
        }
    }

    override fun seekIndex(index: SeekIndex) {
        (callback as TrackSink).seekIndex(index)
    }

    /**
     * Posts at most one runnable per pending flag; calls made while the flag is false post
     * nothing.
     */
    fun flushPending() {
        if (!initData) {
            return
        }
        (error as HandlerWrapper).post(DispatchRunnable(this, 25))
        initData = false
    }

    /**
     * If the first source completes without emitting, this subscribes to the second source and
     * sends no completion downstream. Once any item has arrived, or after the switch, completion
     * is forwarded.
     */
    override fun onComplete() {
        if (initData) {
            initData = false
            (cuesWrapper as SourceStream).subscribe(this)
        } else {
            (callback as StreamObserver<Any?>).onComplete()
        }
    }

    /**
     * Errors from either source are forwarded unchanged and never trigger the fallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onError(error: Throwable) {
        (callback as StreamObserver<Any?>).onError(error)
    }

    /**
     * Any item clears the pending switch, so a non-empty first source completes normally.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: Any?) {
        if (initData) {
            initData = false
        }
        (callback as StreamObserver<Any?>).onNext(t)
    }

    /**
     * Non-text tracks pass straight through and set initData; a text id is wrapped once, so a
     * second track(0, TRACK_TYPE_TEXT) call returns the same writer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun track(i: Int, type: Int): TrackWriter {
        val tracks = error as SparseArray<TextTrackWriter>
        val output = callback as TrackSink
        if (type != C.TRACK_TYPE_TEXT) {
            initData = true
            return output.track(i, type)
        }
        return tracks.get(i) ?: TextTrackWriter(output.track(i, type), cuesWrapper as ParserFactory).also { n ->
            tracks.put(i, n)
        }
    }

    companion object {
        // Builds a rotation about the Y axis from entries [8] and [10] of the given matrix.
        @JvmStatic
        fun computeRotationMatrix(rotationMatrix : FloatArray , rotation : FloatArray) {
            // With [8]=3 and [10]=4 the norm is 5, giving [0]=[10]=0.8, [2]=0.6 and [8]=-0.6 in
            // column-major order; if both inputs are zero, every result entry is NaN.
            Matrix.setIdentityM(rotationMatrix , 0)
            val norm = sqrt((rotation[8] * rotation[8] + rotation[10] * rotation[10]).toDouble()).toFloat()
            val cos = rotation[10] / norm
            rotationMatrix[0] = cos
            rotationMatrix[2] = rotation[8] / norm
            rotationMatrix[8] = -rotation[8] / norm
            rotationMatrix[10] = cos
        }
    }
}
