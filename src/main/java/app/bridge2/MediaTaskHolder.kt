/*
 * Gathers many unrelated jobs in one class. The constructor that is called fixes a kind number and
 * decides what the four untyped slots process, clazz, onChunk and state hold. The methods then
 * cast those slots to the types their own role expects, so a method works only on a holder built
 * for that role. The roles cover chunked media downloads with ETag and range sidecar files,
 * AES-GCM text encryption with a keystore key, weak-reference resource tracking, weighted server
 * choice with expiring exclusions, coalescing of requests that share a cache key, ad web view
 * callbacks and protobuf event requests, top-activity tracking, two bitmap subtitle decoders,
 * border scanning on bitmaps and batched SQLite lookups. Some roles need calls in order:
 * initKeyStore before encrypt or decrypt, and holdIfInFlight before onRequestFinished for the same
 * cache key. Only the weak-reference and request-coalescing methods guard the shared slots with
 * the holder's own lock.
 */
package app.bridge2

import adkit.AdFailure
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.webkit.WebView
import androidx.collection.LongSparseArray
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.util.getColumnIndex
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import async.AsyncCalls
import async.ResumableTask
import bidding.BidErrors
import bits.BitReader
import bodies.BodyReaders
import borders.BorderScanBlock
import buffers.Packets
import builders.RequestBuilder
import bytes.ByteHelpers
import bytes.ByteLogs
import bytes.ByteReader
import bytes.Receiver
import cache.ActiveResource
import cache.HeldResource
import cache.ReferenceCleaner
import cache.ResourceListener
import cache.ResourceReference
import cache.ResourceThreadFactory
import channels.BalancerHelper
import channels.Placeholders
import channels.PolicySelection
import channels.Registries
import channels.SubchannelOwner
import android.graphics.Color
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.v3_2
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.w_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2
import com.vungle.ads.BidTokenCallback
import crop.BorderColor
import crop.CropOptions
import crop.CropSource
import crop.ScanDirection
import cues.SubtitleCue
import decoding.Decryptor
import dispatch.WorkDispatcher
import app.errorcodes.GenericErrorCode as DownloadError
import encoding.Encryptor
import entity.DownloadPostInfoEntity as DownloadPostInfo
import entity.PostInfoEntity as PostInfo
import post.PostType
import events.AdEvent
import events.AdTask
import events.ViewableState
import files.TextFiles
import flows.ReplayFlow
import flows.SharedFlows
import formats.FormatDescriptor
import grid.GridShape
import http.HttpVerbs
import http.UrlParser
import io.FileChannels
import io.bidmachine.HeaderBiddingCollectParamsCallback
import io.bidmachine.NetworkAdUnit
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.RenderingTaskPermission
import io.ktor.utils.io.k0_2
import io.sentry.android.core.b0_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import keys.CacheKey
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import lazies.SyncLazy
import debug.DebugLog
import maps.MapWriter
import members.MemberAccessor
import net.HttpClientHandle
import output.OutputWriter
import planes.PlaneCueBuilder
import players.PlayerCallback
import presenters.AdPresenter
import props.PropertyRef
import requests.CacheWorker
import app.ui.widgets.CompletionListener
import requests.Delivery
import requests.NetworkRequest
import requests.RequestLog
import responses.MediaResponse
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase
import runs.RunCueBuilder
import scan.ScanConfig
import serial.ValueWriter
import serial.WriterContext
import sockets.SocketInput
import sockets.SocketOutput
import states.StateStore
import streams.DuplexStream
import streams.InputSide
import streams.OutputSide
import subtitles.ParseOptions
import subtitles.SubtitleDecoder
import subtitles.TimedCues
import tasks.TaskCallback
import tasks.TaskError
import tasks.TaskSource
import timeouts.TimeoutPlugin
import tracking.AdTracker
import tracking.WebAdTracker
import tracks.TrackSelectionInfo
import urls.ServerUrl
import webads.WebAdController
import webviews.ResizeRequest
import webviews.ViewPlacement
import webviews.WebAdView
import webviews.WebAdViewListener
import weberrors.WebAdError

/**
 * Holds the state of one of several roles; [kind] selects which one.
 */
class MediaTaskHolder : ActivityProvider, o_2, WebAdViewListener, BidTokenCallback, SubtitleDecoder, TaskCallback,
    DuplexStream, CompletionListener {

    // Selects the role this instance plays.
    @JvmField
    val kind: Int

    // Role-specific slots; what each one holds depends on [kind].
    @JvmField
    var clazz: Any? = null

    /**
     * For kind 26 this slot holds the cache worker, for kind 25 the map of picks already made per
     * priority group, and for kind 12 the object that close, expand and navigation callbacks are
     * forwarded to; onRequestFinished, pickWeightedItem and those callbacks rely on these
     * assignments.
     */
    @JvmField
    var onChunk: Any? = null

    /**
     * Most roles keep their main input here: the socket for kind 23, the secret key after
     * initKeyStore for kind 24, the waiting-request map for kind 26, the excluded-location map for
     * kind 25 and the weak activity reference found by observe for kind 6.
     */
    @JvmField
    var process: Any? = null

    /**
     * Often holds a helper that is optional or created later: the Inflater the subtitle parsers
     * make on first use, the key spec for kind 24, the Random for kind 25 or the blocking request
     * queue for kind 26; several methods check it for null before using it.
     */
    @JvmField
    var state: Any? = null

    /**
     * Builds the roles that need only a kind number. Each branch fills just the slots its role
     * reads, and kind 29 leaves all four slots null. Any number without its own branch, including
     * numbers that other constructors use, gets the weak-reference setup of the else branch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                // Both flows are fed later by observe: clazz receives activity states and onChunk
                // the weak activity reference, and activityFlow and resumedActivityFlow read them
                // back.
                clazz = SharedFlows.create(1, 0, 6)
                onChunk = SharedFlows.create(1, 0, 6)
                val initializer = androidx.compose.runtime.snapshots.g(this, 19)
                // The lazy value in state is only created when observe registers lifecycle
                // callbacks, which is also how observe tells its first effective call from later
                // ones.
                state = SyncLazy(initializer)
            }
            15 -> {
                // Kind 15 is the sectioned bitmap subtitle parser: process wraps the input sample,
                // clazz receives inflated bytes, and onChunk collects palette, plane and bitmap
                // data across sections; state gets its Inflater on the first parse.
                process = ByteReader()
                clazz = ByteReader()
                onChunk = PlaneCueBuilder()
            }
            17 -> {
                // Three separate registries fill clazz, onChunk and state, while process starts
                // from the shared empty placeholder rather than null.
                clazz = Registries.create()
                onChunk = Registries.create()
                state = Registries.create()
                process = Placeholders.empty
            }
            24 -> {
                process = null
                DebugLog.debug("%s : create specs", "KeyGeneratorSpecCreator")
                // The spec does not require randomized encryption, so encrypt may pass its own
                // 12-byte IV, which the Android keystore would otherwise refuse. initKeyStore
                // reads this spec from state, so it needs a kind 24 holder.
                state = KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3).setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).build()
            }
            25 -> {
                // Kind 25 backs weighted server selection: state holds the Random, process the
                // excluded locations, clazz the excluded priorities and onChunk the picks already
                // made per priority group.
                val random = Random()
                onChunk = HashMap<Any?, Any?>()
                state = random
                process = HashMap<Any?, Any?>()
                clazz = HashMap<Any?, Any?>()
            }
            29 -> {
            }
            else -> {
                // The cleaner task is submitted only after clazz and onChunk are set, so the task
                // starting on the background thread finds the reference map and the reference
                // queue already in place. The executor has a single thread.
                val executor = Executors.newSingleThreadExecutor(ResourceThreadFactory())
                clazz = HashMap<Any?, Any?>()
                onChunk = ReferenceQueue<Any?>()
                process = executor
                executor.execute(ReferenceCleaner(this, 1))
            }
        }
    }

    /**
     * Kind 2 pairs a grid shape with an optional flag array and allocates two fresh boolean arrays
     * sized to the shape's size; flags may be null but the two allocated arrays never are.
     */
    constructor(shape: GridShape, flags: BooleanArray?) {
        kind = 2
        this.process = shape
        this.clazz = flags
        val size = shape.size
        onChunk = BooleanArray(size)
        state = BooleanArray(size)
    }

    /**
     * Kind 5 holds what toProtoBytes serializes: the event, its source string, an optional event
     * value, and the task list, whose elements must be AdTask instances for that method's cast.
     */
    constructor(event: AdEvent, source: String, value: String?, tasks: ArrayList<*>) {
        kind = 5
        this.process = event
        this.clazz = source
        this.onChunk = value
        this.state = tasks
    }

    constructor(
        list: ImmutableList<*>?,
        selection: TrackSelectionInfo?,
        format: FormatDescriptor?,
        callback: PlayerCallback?,
    ) {
        kind = 20
        // The caller's list goes through ImmutableList.copyOf, so later changes to it cannot reach
        // this holder, and a null list becomes an empty one.
        process = if (list != null) ImmutableList.copyOf(list) else ImmutableList.of<Any>()
        this.clazz = selection
        this.onChunk = format
        this.state = callback
    }

    constructor(
        downloader: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j,
        connectivity: com.moloco.sdk.internal.services.a0_2,
        errors: com.moloco.sdk.internal.error.b_2,
        client: HttpClientHandle,
    ) {
        // Kind 9 is the media downloader: requestMedia sends through the client in state, and
        // appendChunks sizes its reads from the object in process.
        kind = 9
        this.process = downloader
        this.clazz = connectivity
        this.onChunk = errors
        this.state = client
    }

    constructor(store: StateStore, failure: AdFailure?, scope: CoroutineScope, dispatcher: WorkDispatcher) {
        kind = 28
        this.state = failure
        this.process = store
        this.clazz = scope
        this.onChunk = dispatcher
    }

    constructor(property: PropertyRef?, accessor: MemberAccessor?, writer: ValueWriter?) {
        // state is set only when the writer is a MapWriter, which sends writeAnyProperties down
        // its map-entry path; any other writer stays in onChunk alone and is used as a plain value
        // writer.
        kind = 4
        this.clazz = accessor
        this.process = property
        this.onChunk = writer
        if (writer is MapWriter) {
            state = writer
        }
    }

    constructor(
        ad: WebAdController?,
        presenter: AdPresenter,
        installer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f?,
        tracker: WebAdTracker?,
    ) {
        // Kind 12 serves the web ad view listener callbacks: process is the ad controller, clazz
        // the presenter told about load results, onChunk the target of close, expand and
        // navigation events, and state the optional tracker.
        kind = 12
        this.process = ad
        this.clazz = presenter
        this.onChunk = installer
        this.state = tracker
    }

    /**
     * Both kind 14 constructors set the unused slots to null explicitly; the second one also keeps
     * a payload byte array in clazz.
     */
    constructor(options: b0_2?) {
        kind = 14
        this.process = options
        clazz = null
        onChunk = null
        state = null
    }

    constructor(options: b0_2?, payload: ByteArray?) {
        kind = 14
        this.process = options
        this.clazz = payload
        onChunk = null
        state = null
    }

    /**
     * Kind 19 keeps only a source in process; copy builds its holders this way.
     */
    constructor(source: Any?) {
        kind = 19
        this.process = source
    }

    /**
     * Sets every slot directly for roles that are assembled elsewhere, such as the one destroy
     * expects, with object references in clazz, onChunk and state and a view id in process. Here
     * kind is the last argument.
     */
    constructor(process: Any?, clazz: Any?, onChunk: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.process = process
        this.clazz = clazz
        this.onChunk = onChunk
        this.state = state
    }

    /**
     * Kind 7 keeps four strings in argument order; only the first one must be non-null.
     */
    constructor(first: String, second: String?, third: String?, fourth: String?) {
        kind = 7
        this.process = first
        this.clazz = second
        this.onChunk = third
        this.state = fourth
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        // Kind 23 wraps a socket. The source and sink wrappers get this holder, clazz starts a
        // counter at zero, and toString reports the socket instead of the holder.
        kind = 23
        this.process = socket
        clazz = AtomicInteger()
        onChunk = SocketInput(this)
        state = SocketOutput(this)
    }

    // Reads the palette and plane size from the IDX header.
    constructor(initializationData: List<*>) {
        // Kind 22 is the VobSub-style parser. The first initialization entry is read as UTF-8
        // text, trimmed, and split on LF or CRLF line ends so that each header line is checked on
        // its own.
        kind = 22
        process = ByteReader()
        clazz = ByteReader()
        val cueBuilder = RunCueBuilder()
        onChunk = cueBuilder
        val idx = String(initializationData[0] as ByteArray, StandardCharsets.UTF_8).trim { it <= ' ' }
        for (line in idx.split(Regex("\\r?\\n"))) {
            if (line.startsWith("palette: ")) {
                // The text after the nine-character prefix is split on commas and gives one
                // palette slot per value, so a line with 16 values makes a 16-entry palette.
                val values = line.substring(9).split(",")
                cueBuilder.palette = IntArray(values.size)
                for (i in values.indices) {
                    val palette = cueBuilder.palette
                    val hex = values[i].trim { it <= ' ' }
                    var color = 0
                    try {
                        // Each value is hexadecimal, so " ff0000" trims and parses to 16711680. A
                        // value that fails to parse leaves its slot at 0 instead of aborting the
                        // header.
                        color = Integer.parseInt(hex, 16)
                    } catch (e: RuntimeException) {
                    }
                    palette[i] = color
                }
            } else if (line.startsWith("size: ")) {
                // After the six-character prefix, "720x480" splits into width 720 and height 480.
                // Text without exactly one x is ignored, and hasPlane is not set.
                val dims = line.substring(6).trim { it <= ' ' }.split("x")
                if (dims.size == 2) {
                    try {
                        cueBuilder.planeWidth = Integer.parseInt(dims[0])
                        cueBuilder.planeHeight = Integer.parseInt(dims[1])
                        // hasPlane is set only after both numbers parse; the parser's else branch
                        // requires it before decoding any cue.
                        cueBuilder.hasPlane = true
                    } catch (e: RuntimeException) {
                        // A bad number is logged and skipped, so the header still loads but
                        // hasPlane stays unset, even when the width had already parsed.
                        ByteLogs.warn("VobsubParser", "Parsing IDX failed", e)
                    }
                }
            }
        }
    }

    constructor(
        first: List<*>?,
        second: List<*>?,
        sender: com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.j?,
    ) {
        // Kind 8 starts with an empty insertion-ordered set in state next to the two lists and the
        // sender.
        kind = 8
        this.process = first
        this.clazz = second
        this.onChunk = sender
        state = LinkedHashSet<Any?>()
    }

    constructor(first: List<*>?, second: List<*>?, third: List<*>?) {
        kind = 10
        val tracker = l1_2.a()
        this.process = first
        this.clazz = second
        this.onChunk = third
        state = tracker
    }

    constructor(selection: PolicySelection, helper: BalancerHelper) {
        this.kind = 16
        this.state = selection
        this.process = helper
        // Kind 16 resolves the policy name through the selection's registry and creates a balancer
        // from the matching provider with the given helper.
        val registry = selection.registry
        val policyName = selection.policyName
        val provider = registry.getProvider(policyName)
        onChunk = provider
        // onChunk is already assigned when this check runs, but the constructor throws, so a
        // holder with a null provider is never returned.
        if (provider == null) {
            throw IllegalStateException(
                "Could not find policy '" + policyName +
                    "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."
            )
        }
        clazz = provider.newBalancer(helper)
    }

    constructor(owner: SubchannelOwner) {
        kind = 18
        this.state = owner
        process = Any()
        clazz = HashSet<Any?>()
    }

    constructor(context: CoroutineContext, source: CropSource, config: ScanConfig?, options: CropOptions) {
        kind = 27
        this.process = source
        this.clazz = config
        this.onChunk = options
        // The scan context is the caller's context with the shared dispatcher's context element
        // added. processBitmap runs its work on it, and findBoundaryPixel reads the ScanConfig
        // from clazz.
        state = context.plus(WorkDispatcher.shared.asContextElement())
    }

    constructor(database: AppDatabase) {
        kind = 0
        this.process = database
        // Kind 0 keeps the database in process and builds three record adapters; the first two are
        // given this holder, the third is not.
        clazz = RecordInsertAdapter(this, 3)
        onChunk = RecordInsertAdapter(this, 4)
        state = RecordInsertAdapter(5)
    }

    constructor(
        continuation: ResumableTask,
        onResult: Function2<TaskSource?, Any?, Result<Any?>>,
        onError: Function2<TaskSource?, TaskError, Result<Any?>>,
    ) {
        kind = 21
        // Kind 21 bridges callbacks to a resumable task: onSuccess applies onResult and onFailure
        // applies onError. Each gets state as the source, which this constructor leaves null.
        this.process = continuation
        clazz = onResult
        onChunk = onError
    }

    constructor(worker: CacheWorker?, queue: BlockingQueue<*>?, delivery: Delivery?) {
        kind = 26
        // Kind 26 coalesces requests. The map in process is keyed by cache key, and a null value
        // means one request is in flight with nobody waiting; holdIfInFlight and onRequestFinished
        // share it under the holder's lock.
        process = HashMap<String, MutableList<NetworkRequest<*>>?>()
        this.clazz = delivery
        this.onChunk = worker
        this.state = queue
    }

    companion object {
        @JvmStatic
        suspend fun downloadWholeFile(holder: MediaTaskHolder, file: File, response: MediaResponse) {
            // Restarts the download from scratch: a file left from an earlier attempt is deleted
            // first, so the whole body is written from offset zero and never appended to old
            // bytes.
            MolocoLogger.info("ChunkedMediaDownloader", "Range header not supported, downloading full file")
            if (file.exists()) {
                MolocoLogger.info("ChunkedMediaDownloader", "Deleting existing file and fully re-downloading it")
                file.delete()
            }
            val channel = BodyReaders.channelOf(response)
            // The body channel is copied into a write channel opened on the file. The returned
            // count is logged next to the file's length, so a mismatch shows up in the log.
            val savedBytes = k0_2.d(channel, FileChannels.openWriteChannel(file))
            MolocoLogger.info(
                "ChunkedMediaDownloader",
                "Downloaded full response: " + com.bumptech.glide.d.o(response) + " and saved to disk: " +
                    savedBytes + " bytes, file size: " + file.length()
            )
        }

        @JvmStatic
        suspend fun requestMedia(
            holder: MediaTaskHolder,
            url: String,
            size: Long,
            type: Int,
            extra: String?,
        ): Any? {
            // Needs a kind 9 holder, whose state is the HTTP client.
            val client = holder.state as HttpClientHandle
            val builder = RequestBuilder()
            // The URL string is parsed into the builder's URL parts before timeouts and headers
            // are added, and the method is set to GET last. The finished builder then goes to
            // MediaRequestCall with the client.
            UrlParser.parseInto(builder.url, url)
            TimeoutPlugin.configure(builder, v3_2(holder, 25))
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.a_2(size, holder, type, extra)
                .invoke(builder.headers)
            builder.setMethod(HttpVerbs.get)
            return MediaRequestCall(builder, client).execute()
        }

        // Remembers the response's ETag next to the file, or drops a stale one.
        @JvmStatic
        fun saveETag(holder: MediaTaskHolder, file: File, response: MediaResponse) {
            // A present ETag overwrites the sidecar from etagFile, for example video.mp4.etag next
            // to video.mp4. Without one the sidecar is deleted, so an old tag is never paired with
            // a new body.
            val etag = response.headers.get("ETag")
            if (etag != null) {
                MolocoLogger.info("ChunkedMediaDownloader", "ETag: " + etag)
                TextFiles.write(etagFile(file), etag)
                return
            }
            MolocoLogger.warn("ChunkedMediaDownloader", "No ETag in header")
            etagFile(file).delete()
        }

        // Appends the body to the file chunk by chunk until the channel is closed.
        @JvmStatic
        @Throws(IOException::class)
        suspend fun appendChunks(holder: MediaTaskHolder, file: File, response: MediaResponse) {
            val channel = BodyReaders.channelOf(response)
            while (!channel.h()) {
                // The read limit is recomputed on every pass as twice the a value of the kind 9
                // object in process, and each packet is drained completely before the next read.
                val chunkLimit =
                    (holder.process as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j).a * 2L
                val packet = k0_2.l(channel, chunkLimit)
                while (!packet.exhausted()) {
                    val bytes = Packets.readBytes(packet, -1)
                    // The file is opened in append mode for every piece and closed by use, so
                    // bytes always land after whatever the file already holds.
                    FileOutputStream(file, true).use { it.write(bytes) }
                    MolocoLogger.info("ChunkedMediaDownloader", "dst file length: " + file.length() + " bytes")
                }
            }
        }

        @JvmStatic
        fun isFullyDownloaded(file: File): Boolean = file.exists() && !rangeFile(file).exists()

        /**
         * Sidecars sit in the same directory as the file and are named by appending a suffix to
         * its full name, so /cache/a.mp4 gives /cache/a.mp4.etag; rangeFile works the same way
         * with .range.
         */
        @JvmStatic
        fun etagFile(file: File): File = File(file.parent, "${file.name}.etag")

        @JvmStatic
        fun rangeFile(file: File): File = File(file.parent, "${file.name}.range")

        /**
         * Removes map entries whose stored value is <= [now].
         */
        @JvmStatic
        fun removeExpiredEntries(now: Long, map: HashMap<Any?, Any?>) {
            // Keys are collected first and removed afterwards, because removing from the map while
            // iterating its entries would throw ConcurrentModificationException. With now 1000 and
            // values a=900, b=1000, c=1500, a and b go and c stays. Every value must be a Long.
            val expired = ArrayList<Any?>()
            for (entry in map.entries) {
                if ((entry.value as Long) <= now) {
                    expired.add(entry.key)
                }
            }
            for (i in expired.indices) {
                map.remove(expired[i])
            }
        }

        /**
         * Reports 4xx and 5xx statuses to [listener] as failures; any other status yields a result for [file].
         */
        @JvmStatic
        fun handleResponseStatus(
            holder: MediaTaskHolder,
            file: File,
            response: MediaResponse,
            listener: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2,
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h {
            val serverError = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f.h
            val clientError = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f.e
            val code = response.status().code
            // A 404 reports and returns the client-error value, and a 503 the server-error one.
            // Codes below 400 and from 600 up, including redirects, fall through to the result
            // built for the file, and the listener is not called for them.
            if (400 <= code && code < 500) {
                MolocoLogger.error(
                    "ChunkedMediaDownloader",
                    "Failed to fetch media from url: " + response.call().request().url + ", status: " +
                        response.status()
                )
                // The listener gets the error wrapped, and then the same error value is returned,
                // so callers can react through either path.
                listener.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d(clientError))
                return clientError
            }
            if (500 <= code && code < 600) {
                MolocoLogger.error(
                    "ChunkedMediaDownloader",
                    "Failed to fetch media from url: " + response.call().request().url + ", status: " +
                        response.status()
                )
                listener.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d(serverError))
                return serverError
            }
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g(file)
        }

        /**
         * Runs the border scan over the whole of [original] on the holder's coroutine context.
         */
        @JvmStatic
        suspend fun processBitmap(holder: MediaTaskHolder, original: Bitmap): Any? {
            // The container rectangle is the whole bitmap, from (0,0) to its width and height.
            // state must hold the CoroutineContext set by the kind 27 constructor.
            val container = Rect(0, 0, original.width, original.height)
            val context = holder.state as CoroutineContext
            return AsyncCalls.runWith(BorderScanBlock(holder, original, container, null), context)
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Returns null until initKeyStore has found a secret key. Otherwise it decrypts Base64 text
     * made by encrypt, using AES-GCM with a 128-bit tag and that call's IV bytes. encrypt hands
     * the IV out Base64-encoded, so callers must decode it first.
     */
    fun decrypt(encoded: String, iv: ByteArray): String? {
        if ((onChunk as Decryptor?) != null) {
            val key = process as SecretKey
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
            var index = 0
            // Default Base64 flags match the ones encrypt uses for the ciphertext.
            val data = Base64.decode(encoded, 0)
            val byteIn = ByteArrayInputStream(data)
            val cipherIn = CipherInputStream(byteIn, cipher)
            val buffer = ArrayList<Byte>()
            // The cipher stream is read one byte at a time into a list, which is then copied into
            // an array and decoded as UTF-8.
            while (true) {
                val read = cipherIn.read()
                if (read == -1) {
                    break
                }
                buffer.add(read.toByte())
            }
            val plain = ByteArray(buffer.size)
            while (index < buffer.size) {
                plain[index] = buffer[index]
                index++
            }
            return String(plain, charset("UTF-8"))
        }
        return null
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
    )
    fun initKeyStore() {
        DebugLog.debug("%s : init", "EncryptionManager")
        // Must run before encrypt or decrypt, on a kind 24 holder whose state holds the key spec.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // A key is generated only when the alias is missing, so later runs reuse the same stored
        // key and text encrypted earlier can still be decrypted.
        if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            generator.init(state as KeyGenParameterSpec)
            generator.generateKey()
        }
        val key = keyStore.getKey("dtx_ignite_service_storage", null)
        // Only a SecretKey enables the cipher methods: process gets the key, and clazz and onChunk
        // get the objects encrypt and decrypt test for. Any other entry leaves them unset, and
        // both methods then return null.
        if (key is SecretKey) {
            process = key
            clazz = Encryptor()
            onChunk = Decryptor()
        }
    }

    // Stores a weak reference entry for the key, clearing any prior entry for the same key.
    @Synchronized
    fun addWeakReference(key: CacheKey, value: ActiveResource) {
        // The new reference is built with the queue held in onChunk and keyed in the map held in
        // clazz, both set up by the kind constructor's else branch.
        val reference = ResourceReference(key, value, onChunk as ReferenceQueue<Any?>)
        val previous = (clazz as HashMap<CacheKey, ResourceReference>).put(key, reference)
        // A replaced entry loses its resource and is cleared, so if removeWeakReference is later
        // called with it, the method returns early and does not report the resource as released.
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    // Returns the candidates whose location and priority are not currently excluded.
    fun filterCandidates(list: List<ServerUrl>): ArrayList<ServerUrl> {
        // The exclusion maps hold expiry times on the elapsedRealtime clock, and expired entries
        // are pruned first. With now 5000, a location excluded until 4000 is allowed again, while
        // one excluded until 6000 is still filtered out. Input order is kept.
        val now = SystemClock.elapsedRealtime()
        val excludedLocations = process as HashMap<Any?, Any?>
        removeExpiredEntries(now, excludedLocations)
        val excludedPriorities = clazz as HashMap<Any?, Any?>
        removeExpiredEntries(now, excludedPriorities)
        val result = ArrayList<ServerUrl>()
        for (i in list.indices) {
            val url = list[i]
            if (!excludedLocations.containsKey(url.location) && !excludedPriorities.containsKey(url.priority)) {
                result.add(url)
            }
        }
        return result
    }

    fun clearPending() {
        // Works only while process holds a list. After the list goes to w_2.g with state, process
        // is set to null, so a second call does nothing.
        val pending = process as List<*>?
        if (pending != null) {
            w_2.g(state as k1, pending, null, 14)
            process = null
        }
    }

    /**
     * The copy is always a kind 19 holder sharing this holder's process value; the kind and the
     * other slots are not carried over.
     */
    fun copy(): MediaTaskHolder = MediaTaskHolder(process)

    fun removeWeakReference(reference: ResourceReference) {
        // The map entry is removed under the lock even when nothing is released; references that
        // are not cacheable, and those whose resource was nulled, stop there.
        val resource: HeldResource = synchronized(this) {
            (clazz as HashMap<*, *>).remove(reference.key)
            if (!reference.cacheable) {
                return
            }
            reference.resource ?: return
        }
        // The released resource is rebuilt as an ActiveResource and passed to the listener in
        // state after the lock is released, so the listener does not run while holding this
        // holder's lock.
        val active = ActiveResource(resource, true, false, reference.key, state as ResourceListener)
        (state as ResourceListener).onResourceReleased(reference.key, active)
    }

    fun writeAnyProperties(bean: Any?, generator: OutputWriter, provider: WriterContext) {
        val accessor = clazz as MemberAccessor
        // A null value from the accessor writes nothing. A non-map value is reported to the
        // provider, and the call then ends with an exception.
        val value = accessor.readValue(bean) ?: return
        if (value !is Map<*, *>) {
            provider.reportProblem(
                "Value returned by 'any-getter' " + accessor.memberName() + "() not java.util.Map but " +
                    value.javaClass.name
            )
            throw NullPointerException()
        }
        // A MapWriter in state, set only when the constructor got one, writes the entries itself;
        // otherwise the value goes to the plain writer in onChunk.
        val mapWriter = state as MapWriter?
        if (mapWriter != null) {
            mapWriter.writeEntries(value, generator, provider)
            return
        }
        (onChunk as ValueWriter).write(value, generator, provider)
    }

    fun toProtoBytes(): ByteArray {
        val builder = RenderingTaskPermission.Request.newBuilder()
        val event = process as AdEvent
        // Event names follow the AdEvent constants by ordinal, so reordering or inserting
        // constants in AdEvent silently changes the mapping, and an ordinal above 20 throws.
        val eventName = when (event.ordinal) {
            0 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_IMPRESSION
            1 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_BILLABLE_IMPRESSION
            2 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK
            3 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK_RESOLVED
            4 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_MUTE
            5 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_UNMUTE
            6 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_PAUSE
            7 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_RESUME
            8 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_SKIP
            9 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLOSE
            10 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_START
            11 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_FIRST_QUARTILE
            12 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_MIDPOINT
            13 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_THIRD_QUARTILE
            14 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_COMPLETE
            15 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_PROGRESS
            16 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_USE_CUSTOM_CLOSE
            17 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_SCHEDULED
            18 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_NAVIGATE
            19 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_EXPAND
            20 -> Rendering.Phase.Event.EventName.EVENT_NAME_ON_COLLAPSE
            else -> throw NoWhenBranchMatchedException()
        }
        val eventRequest = builder.setEventName(eventName).setEventSource(clazz as String)
        val tasks = state as ArrayList<AdTask>
        val eventTasks = tasks.map { task ->
            val taskBuilder = Rendering.Phase.Event.Task.newBuilder()
            // Each task maps its type's ordinal, 0 to 21, to a proto task name in the same way and
            // carries its target and state groups; the task value is sent as its toString form
            // only when it is present.
            val taskName = when (task.type.ordinal) {
                0 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK
                1 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN
                2 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN
                3 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP
                4 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE
                5 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE
                6 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE
                7 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT
                8 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW
                9 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE
                10 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS
                11 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE
                12 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_START
                13 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY
                14 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY
                15 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK
                16 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET
                17 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                18 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND
                19 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE
                20 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION
                21 -> Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK
                else -> throw NoWhenBranchMatchedException()
            }
            val namedTask = taskBuilder.setName(taskName).setTarget(task.target).addAllStateGroups(task.stateGroups)
            val value = task.value
            if (value != null) {
                namedTask.setValue(value.toString())
            }
            namedTask.build()
        }
        val withTasks = eventRequest.addAllEventTasks(eventTasks)
        // The event value is optional and set only when onChunk holds a string. The request is
        // wrapped in a permission message and returned as its serialized bytes.
        val eventValue = onChunk as String?
        if (eventValue != null) {
            withTasks.setEventValue(eventValue)
        }
        return RenderingTaskPermission.newBuilder().setRequest(withTasks).build().toByteArray()
    }

    /**
     * Checks whether [value] was already seen. The first two values are kept in plain slots;
     * a [HashSet] is created once a third distinct value arrives.
     */
    fun isDuplicate(value: String): Boolean {
        // For "a", "b", "a", "c", "c" the results are false, false, true, false, true: "c" is the
        // third distinct value, so the set is created holding a and b and then takes c.
        val first = clazz as String?
        if (first == null) {
            clazz = value
            return false
        }
        if (value == first) {
            return true
        }
        val second = onChunk as String?
        if (second == null) {
            onChunk = value
            return false
        }
        if (value == second) {
            return true
        }
        // Once the set exists it is the only store for new values; the slot checks above still
        // catch the first two values, which are also copied into the set.
        if ((state as HashSet<String>?) == null) {
            val seen = HashSet<String>(16)
            state = seen
            seen.add(clazz as String)
            (state as HashSet<String>).add(onChunk as String)
        }
        return !(state as HashSet<String>).add(value)
    }

    // Returns true and parks the request if another one with the same cache key is in flight.
    fun holdIfInFlight(request: NetworkRequest<*>): Boolean {
        // containsKey rather than get decides the case, because an in-flight key with no waiters
        // maps to null. The first request for key k stores k -> null and returns false so it goes
        // to the network; a second request for k creates the waiting list, is marked and parked,
        // and gets true.
        synchronized(this) {
            val cacheKey = request.cacheKey
            val waiting = process as HashMap<String, MutableList<NetworkRequest<*>>?>
            if (waiting.containsKey(cacheKey)) {
                var list = waiting[cacheKey]
                if (list == null) {
                    list = ArrayList()
                }
                request.addMarker("waiting-for-response")
                list.add(request)
                waiting[cacheKey] = list
                if (RequestLog.enabled) {
                    RequestLog.debug("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
                }
                return true
            }
            waiting[cacheKey] = null
            // Only the request that actually goes out gets this holder as completion listener,
            // which is how onRequestFinished runs for it.
            request.setNetworkRequestCompleteListener(this)
            if (RequestLog.enabled) {
                RequestLog.debug("new request, sending to network %s", cacheKey)
            }
            return false
        }
    }

    /**
     * Sends the next request waiting on the same cache key, if any, to the network queue.
     */
    @Synchronized
    fun onRequestFinished(request: NetworkRequest<*>) {
        val cacheKey = request.cacheKey
        // Removing the key ends the in-flight mark. If requests wait, the first is promoted and
        // the rest are put back under the key, so the key stays marked in flight, even with an
        // empty list, until the promoted request finishes too.
        val waiting = (process as HashMap<String, MutableList<NetworkRequest<*>>?>).remove(cacheKey)
        if (waiting != null && !waiting.isEmpty()) {
            if (RequestLog.enabled) {
                RequestLog.verbose("%d waiting requests for cacheKey=%s; resend to network", waiting.size, cacheKey)
            }
            val next = waiting.removeAt(0)
            (process as HashMap<String, MutableList<NetworkRequest<*>>?>).put(cacheKey, waiting)
            next.setNetworkRequestCompleteListener(this)
            // The promoted request is queued only when both the worker in onChunk and the queue in
            // state are present; put blocks while a bounded queue is full.
            if ((onChunk as CacheWorker?) != null) {
                val queue = state as BlockingQueue<NetworkRequest<*>>?
                if (queue != null) {
                    try {
                        queue.put(next)
                    } catch (e: InterruptedException) {
                        // An interrupt during put restores the thread's interrupt flag and stops
                        // the worker by setting quit and interrupting it; the promoted request is
                        // not queued in that case.
                        RequestLog.error("Couldn't add request to queue. %s", e.toString())
                        Thread.currentThread().interrupt()
                        val worker = onChunk as CacheWorker
                        worker.quit = true
                        worker.interrupt()
                    }
                }
            }
        }
    }

    /**
     * Among the sorted candidates that share the first one's priority, picks one by weighted random
     * choice and remembers the pick for that group.
     */
    fun pickWeightedItem(list: List<ServerUrl>): ServerUrl? {
        val selectionsTaken = onChunk as HashMap<Any?, ServerUrl?>
        // Fewer than two allowed candidates need no choice: a single one is returned as is, and
        // none gives null.
        val candidates = filterCandidates(list)
        if (candidates.size < 2) {
            return Iterables.getFirst(candidates, null)
        }
        Collections.sort(candidates, io.bidmachine.ads.networks.gam.g(27) as Comparator<ServerUrl>)
        val group = ArrayList<Pair<*, *>>()
        var index = 0
        val topPriority = candidates[0].priority
        var i = 0
        // The loop collects the leading run of candidates that share the first one's priority as
        // location and weight pairs and stops at the first different priority. A run of one
        // returns the first candidate outright; when every candidate shares the priority, the run
        // is the whole list.
        while (i < candidates.size) {
            val url = candidates[i]
            if (topPriority == url.priority) {
                group.add(Pair(url.location, url.weight))
                i++
                continue
            }
            if (group.size == 1) {
                return candidates[0]
            }
            break
        }
        // The pair list is the memo key, so a group with the same locations and weights in the
        // same order gets its earlier pick back, while any change to the group causes a fresh
        // draw.
        val previous = selectionsTaken[group]
        if (previous == null) {
            val top = candidates.subList(0, group.size)
            var totalWeight = 0
            for (j in top.indices) {
                totalWeight += top[j].weight
            }
            // A value in [0, total) is drawn and mapped to the first candidate whose running
            // weight sum exceeds it: with weights 1 and 3, a draw of 0 picks the first and 1 to 3
            // pick the second. The total must be positive, because nextInt rejects zero.
            val randomValue = (state as Random).nextInt(totalWeight)
            var sum = 0
            var picked: ServerUrl
            while (true) {
                if (index >= top.size) {
                    picked = Iterables.getLast(top)
                    break
                }
                picked = top[index]
                sum += picked.weight
                if (randomValue < sum) {
                    break
                }
                index++
            }
            selectionsTaken[group] = picked
            return picked
        }
        return previous
    }

    override fun onLoadFailed(view: WebAdView?, error: WebAdError) {
        // The web error code is wrapped in a failure, given to the ad's tracker if one is set, and
        // then reported to the ad's listener, in that order.
        val ad = process as WebAdController
        val failure = AdFailure(error.code, 1)
        val tracker = ad.tracker
        tracker?.trackFailure(failure)
        ad.listener.onAdLoadFailed(ad, failure)
    }

    override fun onMessage(view: WebAdView?, message: String) {
    }

    override fun onFailure(error: TaskError) {
        // A continuation that is no longer active is left alone, so a late callback cannot resume
        // it. Otherwise the error goes through onError together with the source in state, and that
        // result resumes the task.
        val continuation = process as ResumableTask
        if (!continuation.isActive) {
            return
        }
        continuation.resumeWith(
            (onChunk as Function2<TaskSource?, TaskError, Result<Any?>>).invoke(state as TaskSource?, error)
        )
    }

    /**
     * Links and videos both take the navigation path, with the URL unchanged.
     */
    override fun onOpenLink(view: WebAdView?, url: String) {
        onNavigate(view, url)
    }

    override fun destroy() {
        // Needs a holder built with object references in clazz, onChunk and state and an optional
        // view id in process. The id is removed from t_2.a first, then both referenced objects are
        // destroyed and the scope is cancelled. Every reference is nulled, so a second call finds
        // nothing left to release.
        val scopeRef = state as Ref.ObjectRef<CoroutineScope?>
        val bannerRef = onChunk as Ref.ObjectRef<g0_2?>
        val mraidRef = clazz as Ref.ObjectRef<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.q_2?>
        val viewId = process as Int?
        if (viewId != null) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t_2.a.remove(viewId)
        }
        val mraid: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.k? = mraidRef.element
        mraid?.destroy()
        mraidRef.element = null
        val banner = bannerRef.element
        banner?.destroy()
        bannerRef.element = null
        val scope = scopeRef.element
        if (scope != null) {
            AsyncCalls.cancelScope(scope, null)
        }
        scopeRef.element = null
    }

    override fun onPlacementChanged(view: WebAdView?, placement: ViewPlacement?) {
    }

    override fun onOpenVideo(view: WebAdView?, url: String) {
        onNavigate(view, url)
    }

    /**
     * Show failures go straight to the controller, using the same failure wrapping as load errors
     * and skipping the tracker.
     */
    override fun onShowFailed(view: WebAdView?, error: WebAdError) {
        (process as WebAdController).reportShowFailure(AdFailure(error.code, 1))
    }

    /**
     * Valid only on kind 6 holders, whose clazz and onChunk hold the replay flows that observe
     * fills.
     */
    override val activityFlow: Flow<ActivityProvider.State>
        get() = clazz as ReplayFlow<ActivityProvider.State>

    /**
     * Returns 2 for every kind; the kind 15 case matches the default.
     */
    override fun getCueReplacementBehavior(): Int {
        return when (kind) {
            15 -> 2
            else -> 2
        }
    }

    override val resumedActivity: Activity?
        get() {
            // The activity is held only weakly, so this gives null before observe has found one
            // and again after that activity has been garbage collected.
            val reference = process as WeakReference<Activity>?
            if (reference != null) {
                return reference.get()
            }
            return null
        }

    override val resumedActivityFlow: Flow<WeakReference<Activity>>
        get() = onChunk as ReplayFlow<WeakReference<Activity>>

    /**
     * sink and source are the wrappers created by the socket constructor, so only kind 23 holders
     * can serve them.
     */
    override val sink: OutputSide
        get() = state as SocketOutput

    override val source: InputSide
        get() = onChunk as SocketInput

    override fun canExpand(view: WebAdView?): Boolean {
        return true
    }

    override fun onPageLoaded(view: WebAdView?, url: String, webView: WebView, restored: Boolean) {
        // The tracker, when present, is attached to the loaded web view before the presenter
        // learns that the ad loaded.
        val tracker: AdTracker? = state as WebAdTracker?
        tracker?.trackWebView(webView)
        (clazz as AdPresenter).onAdLoaded(process as WebAdController?)
    }

    /**
     * Every resize request is accepted, whatever the placement or offscreen flag, just as
     * canExpand accepts every expand.
     */
    override fun onResize(
        view: WebAdView?,
        request: ResizeRequest,
        placement: ViewPlacement?,
        allowOffscreen: Boolean,
    ): Boolean {
        return true
    }

    override fun onViewableChanged(view: WebAdView?, viewableState: ViewableState?) {
    }

    override fun onShown(view: WebAdView?) {
    }

    /**
     * Close, expand, navigation and custom-close changes are all forwarded to the object in
     * onChunk as AdEvent values, with the URL or the flag as an extra argument where one exists.
     */
    override fun onClose(view: WebAdView?) {
        val installer =
            onChunk as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f
        installer.a(AdEvent.OnClose)
    }

    /**
     * Ad errors skip the tracker and go to the presenter together with the controller from
     * process.
     */
    override fun onAdError(view: WebAdView?, error: WebAdError) {
        (clazz as AdPresenter).onAdFailed(process as WebAdController?, AdFailure(error.code, 1))
    }

    // Looks up the current top activity through ActivityThread before the lifecycle callbacks start.
    override fun observe(context: Context) {
        val callbacks = state as SyncLazy<*>
        // Only does work while the lazy callbacks are uncreated, and each such call repeats the
        // lookup. A non-Application context never touches the lazy value, so a later call with an
        // Application can still register.
        if (!callbacks.isInitialized()) {
            var application: Application? = null
            var activity: Activity? = null
            try {
                val threadClass = Class.forName("android.app.ActivityThread")
                val currentThread = threadClass.getMethod("currentActivityThread").invoke(null)
                if (currentThread != null) {
                    // The activity records are read through reflection on the platform's activity
                    // thread. An activity that is not paused is taken at once; otherwise the first
                    // record carrying activity info is kept as a fallback.
                    val activitiesField = threadClass.getDeclaredField("mActivities")
                    activitiesField.isAccessible = true
                    val activities = activitiesField.get(currentThread) as Map<*, *>
                    if (!activities.isEmpty()) {
                        val iterator = activities.values.iterator()
                        activity = null
                        while (iterator.hasNext()) {
                            val record = iterator.next()
                            val recordClass = record?.javaClass
                            val infoField = recordClass?.getDeclaredField("activityInfo")
                            infoField?.isAccessible = true
                            val info = infoField?.get(record)
                            if (info is ActivityInfo) {
                                val pausedField = recordClass!!.getDeclaredField("paused")
                                pausedField.isAccessible = true
                                val activityField = recordClass.getDeclaredField("activity")
                                activityField.isAccessible = true
                                if (!pausedField.getBoolean(record)) {
                                    activity = activityField.get(record) as Activity
                                    break
                                }
                                if (activity == null) {
                                    activity = activityField.get(record) as Activity
                                }
                            }
                        }
                    } else {
                        activity = null
                    }
                } else {
                    activity = null
                }
            } catch (e: Exception) {
                // Any reflection failure is logged, and the method carries on with whatever
                // activity it had found so far, possibly none.
                logInternal("ActivityProvider", "Error while obtaining top activity", e)
            }
            // A found activity is stored weakly in process and published to both replay flows, as
            // a Resumed state and as the bare reference.
            if (activity != null) {
                val reference = WeakReference(activity)
                process = reference
                (clazz as ReplayFlow<ActivityProvider.State>).offer(ActivityProvider.State.Resumed(reference))
                (onChunk as ReplayFlow<WeakReference<Activity>>).offer(reference)
            }
            if (context is Application) {
                application = context
            }
            // Reading callbacks.value creates the lazy value, so after registration later calls
            // skip the lookup entirely.
            application?.registerActivityLifecycleCallbacks(
                callbacks.value as com.appodeal.ads.context.b_2
            )
        }
    }

    override fun onBidTokenCollected(bidToken: String) {
        // The parameters carry the app and placement ids from clazz and onChunk plus the token;
        // publisher_id is added only when the ad unit's mediation parameters give a non-empty
        // value.
        val publisherId = (process as NetworkAdUnit).getMediationParameter("publisher_id")
        val params = HashMap<String, String?>()
        params["app_id"] = clazz as String?
        params["placement_id"] = onChunk as String?
        params["token"] = bidToken
        if (!TextUtils.isEmpty(publisherId)) {
            params["publisher_id"] = publisherId
        }
        (state as HeaderBiddingCollectParamsCallback).onCollectFinished(params)
    }

    /**
     * The message text is dropped; the callback always gets a missing-parameter error that names
     * token.
     */
    override fun onBidTokenError(errorMessage: String) {
        (state as HeaderBiddingCollectParamsCallback).onCollectFail(BidErrors.missingParameter("token"))
    }

    override fun onSuccess(result: Any?) {
        // Mirrors onFailure: inactive continuations are skipped, and otherwise the result goes
        // through onResult with the source in state.
        val continuation = process as ResumableTask
        if (!continuation.isActive) {
            return
        }
        continuation.resumeWith(
            (clazz as Function2<TaskSource?, Any?, Result<Any?>>).invoke(state as TaskSource?, result)
        )
    }

    override fun onNavigate(view: WebAdView?, url: String) {
        (onChunk as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f)
            .a(AdEvent.OnNavigate, url)
    }

    override fun onExpand(view: WebAdView?) {
        val installer =
            onChunk as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f
        installer.a(AdEvent.OnExpand)
    }

    override fun onUseCustomClose(view: WebAdView?, useCustomClose: Boolean) {
        val installer =
            onChunk as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.f
        installer.a(AdEvent.OnUseCustomClose, useCustomClose)
    }

    override fun onImpression(view: WebAdView?) {
    }

    /**
     * Decodes one subtitle sample into cues. Kind 15 walks typed sections and may emit several
     * cues, while every other kind decodes a single VobSub-style packet; both first inflate zlib
     * data into the buffer in clazz when it is present.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: Receiver<TimedCues>) {
        when (this.kind) {
            15 -> {
                val cueBuilder = onChunk as PlaneCueBuilder
                val inflated = clazz as ByteReader
                val buffer = process as ByteReader
                // The reader is limited to offset + length and positioned at offset, so only the
                // given slice of data is read.
                buffer.reset(data, offset + length)
                buffer.setPosition(offset)
                // The Inflater is created on the first call and kept in state for reuse by later
                // samples.
                if ((state as Inflater?) == null) {
                    state = Inflater()
                }
                val inflater = state as Inflater
                // A leading 0x78 marks a zlib-compressed payload.
                if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120 &&
                    ByteHelpers.inflate(buffer, inflated, inflater)
                ) {
                    // After a successful inflation the reader switches to the inflated bytes;
                    // otherwise it keeps reading the raw data.
                    buffer.reset(inflated.data, inflated.limit)
                }
                // All plane, bitmap and palette state is reset, so nothing carries over from the
                // previous sample.
                cueBuilder.planeWidth = 0
                val colors = cueBuilder.colors
                val bitmapData = cueBuilder.bitmapData
                cueBuilder.planeHeight = 0
                cueBuilder.bitmapX = 0
                cueBuilder.bitmapY = 0
                cueBuilder.bitmapWidth = 0
                cueBuilder.bitmapHeight = 0
                bitmapData.reset(0)
                cueBuilder.colorsSet = false
                val cues = ArrayList<SubtitleCue>()
                // Each section starts with a 3-byte header of a type byte and a 2-byte length. A
                // length that reaches past the limit moves the reader to the limit, which ends the
                // loop.
                while (buffer.bytesLeft() >= 3) {
                    val limit = buffer.limit
                    val sectionType = buffer.readUByte()
                    val sectionLength = buffer.readUShort()
                    val nextSection = buffer.position + sectionLength
                    var cue: SubtitleCue?
                    if (nextSection > limit) {
                        buffer.setPosition(limit)
                        cue = null
                    } else {
                        // Type 128 closes the set and may emit a cue; the other types only update
                        // the builder and emit nothing.
                        if (sectionType != 128) {
                            when (sectionType) {
                                20 -> {
                                    // Palette: YCrCb entries converted to ARGB.
                                    if (sectionLength % 5 == 2) {
                                        buffer.skip(2)
                                        Arrays.fill(colors, 0)
                                        val entries = sectionLength / 5
                                        for (i in 0 until entries) {
                                            val id = buffer.readUByte()
                                            val luma = buffer.readUByte()
                                            val chromaRed = buffer.readUByte()
                                            val chromaBlue = buffer.readUByte()
                                            val alpha = buffer.readUByte()
                                            val y = luma.toDouble()
                                            val cr = (chromaRed - 128).toDouble()
                                            val cb = (chromaBlue - 128).toDouble()
                                            colors[id] = (ByteHelpers.clamp((1.402 * cr + y).toInt(), 0, 255) shl 16) or
                                                (alpha shl 24) or
                                                (ByteHelpers.clamp((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8) or
                                                ByteHelpers.clamp((1.772 * cb + y).toInt(), 0, 255)
                                        }
                                        cueBuilder.colorsSet = true
                                    }
                                }
                                21 -> run section@{
                                    // Bitmap data, possibly split over several sections.
                                    if (sectionLength < 4) {
                                        return@section
                                    }
                                    buffer.skip(3)
                                    // The 0x80 flag in the fourth byte marks the first fragment,
                                    // which carries a 3-byte total length followed by width and
                                    // height.
                                    val isBaseSection = (0x80 and buffer.readUByte()) != 0
                                    var remaining = sectionLength - 4
                                    if (isBaseSection) {
                                        if (remaining < 7) {
                                            return@section
                                        }
                                        var totalLength = buffer.readUInt24()
                                        if (totalLength < 4) {
                                            return@section
                                        }
                                        cueBuilder.bitmapWidth = buffer.readUShort()
                                        cueBuilder.bitmapHeight = buffer.readUShort()
                                        // The total includes the 4 width and height bytes, so the
                                        // data buffer is sized to the rest. 11 header bytes come
                                        // out of this section's length, so a length of 100 leaves
                                        // 89 data bytes.
                                        totalLength -= 4
                                        bitmapData.reset(totalLength)
                                        remaining = sectionLength - 11
                                    }
                                    val position = bitmapData.position
                                    val dataLimit = bitmapData.limit
                                    // Fragments are appended at the buffer position and never past
                                    // its limit, so extra bytes are dropped and a later fragment
                                    // continues where the previous one stopped.
                                    if (position < dataLimit && remaining > 0) {
                                        val count = Math.min(remaining, dataLimit - position)
                                        buffer.readBytes(bitmapData.data, position, count)
                                        bitmapData.setPosition(position + count)
                                    }
                                }
                                22 -> {
                                    // Presentation: plane size and bitmap position.
                                    if (sectionLength >= 19) {
                                        cueBuilder.planeWidth = buffer.readUShort()
                                        cueBuilder.planeHeight = buffer.readUShort()
                                        buffer.skip(11)
                                        cueBuilder.bitmapX = buffer.readUShort()
                                        cueBuilder.bitmapY = buffer.readUShort()
                                    }
                                }
                                else -> {
                                }
                            }
                            cue = null
                        } else {
                            val dataLimit = bitmapData.limit
                            // A cue is built only when the plane and bitmap sizes are nonzero, the
                            // bitmap data is complete with its position at the limit, and a
                            // palette has arrived.
                            if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 &&
                                cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0 && dataLimit != 0 &&
                                bitmapData.position == dataLimit && cueBuilder.colorsSet
                            ) {
                                bitmapData.setPosition(0)
                                val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                                val argb = IntArray(pixelCount)
                                var index = 0
                                // Run-length decoding of the palette indices.
                                while (index < pixelCount) {
                                    // A non-zero byte is one pixel of that palette index. A zero
                                    // byte starts an escape: a following 0 adds no pixels, bit
                                    // 0x40 takes a 14-bit length using the next byte instead of 6
                                    // bits, and bit 0x80 reads a palette index instead of using
                                    // index 0. So 00 05 fills 5 pixels with colors[0], and 00 85
                                    // 03 fills 5 with colors[3].
                                    val colorIndex = bitmapData.readUByte()
                                    val next: Int
                                    if (colorIndex != 0) {
                                        next = index + 1
                                        argb[index] = colors[colorIndex]
                                    } else {
                                        val switchBits = bitmapData.readUByte()
                                        if (switchBits == 0) {
                                            continue
                                        }
                                        val runLength = if ((switchBits and 0x40) == 0) {
                                            switchBits and 0x3f
                                        } else {
                                            ((switchBits and 0x3f) shl 8) or bitmapData.readUByte()
                                        }
                                        val color = if ((switchBits and 0x80) == 0) {
                                            colors[0]
                                        } else {
                                            colors[bitmapData.readUByte()]
                                        }
                                        next = runLength + index
                                        Arrays.fill(argb, index, next, color)
                                    }
                                    index = next
                                }
                                val bitmap = Bitmap.createBitmap(
                                    argb,
                                    cueBuilder.bitmapWidth,
                                    cueBuilder.bitmapHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                val bitmapX = cueBuilder.bitmapX.toFloat()
                                val planeWidth = cueBuilder.planeWidth.toFloat()
                                val bitmapY = cueBuilder.bitmapY.toFloat()
                                val planeHeight = cueBuilder.planeHeight.toFloat()
                                // Position and size are fractions of the plane: x 480 on a
                                // 1920-wide plane gives 0.25, and a 960-wide bitmap gives a width
                                // fraction of 0.5.
                                val widthFraction = cueBuilder.bitmapWidth / planeWidth
                                val heightFraction = cueBuilder.bitmapHeight / planeHeight
                                cue = SubtitleCue(
                                    null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                    Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                                    Int.MIN_VALUE, 0.0f
                                )
                            } else {
                                cue = null
                            }
                            // The builder is cleared after each end section, whether or not a cue
                            // was built.
                            cueBuilder.planeWidth = 0
                            cueBuilder.planeHeight = 0
                            cueBuilder.bitmapX = 0
                            cueBuilder.bitmapY = 0
                            cueBuilder.bitmapWidth = 0
                            cueBuilder.bitmapHeight = 0
                            bitmapData.reset(0)
                            cueBuilder.colorsSet = false
                        }
                        // The reader always jumps to the section's declared end, so a handler that
                        // reads fewer bytes, or skips the section, does not shift the next header.
                        buffer.setPosition(nextSection)
                    }
                    if (cue != null) {
                        cues.add(cue)
                    }
                }
                // All cues from the sample go out together in one TimedCues, which may be empty.
                output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
            }
            else -> {
                // Any kind other than 15 parses here, using the reader, inflate buffer and run
                // builder set up by the IDX constructor.
                val buffer = process as ByteReader
                buffer.reset(data, offset + length)
                buffer.setPosition(offset)
                val inflated = clazz as ByteReader
                val cueBuilder = onChunk as RunCueBuilder
                if ((state as Inflater?) == null) {
                    state = Inflater()
                }
                val inflater = state as Inflater
                // A leading 0x78 marks a zlib-compressed payload.
                if (buffer.bytesLeft() > 0 && (0xff and buffer.data[buffer.position].toInt()) == 120 &&
                    ByteHelpers.inflate(buffer, inflated, inflater)
                ) {
                    buffer.reset(inflated.data, inflated.limit)
                }
                // The per-packet fields are reset, while the palette and plane size from the IDX
                // header persist.
                cueBuilder.hasColors = false
                cueBuilder.bounds = null
                cueBuilder.topOffset = -1
                cueBuilder.bottomOffset = -1
                val size = buffer.bytesLeft()
                val cue: SubtitleCue?
                if (size >= 2 && buffer.readUShort() == size) {
                    val palette = cueBuilder.palette
                    if (palette != null && cueBuilder.hasPlane) {
                        buffer.skip(buffer.readUShort() - 2)
                        val end = buffer.readUShort()
                        val colors = cueBuilder.colors
                        // Control sequence commands.
                        loop@ while (buffer.position < end && buffer.bytesLeft() > 0) {
                            when (buffer.readUByte()) {
                                // Commands 0 to 2 take no arguments. Command 3 sets four colors
                                // from 4-bit palette indices, high nibble first, so bytes 0x21
                                // 0x43 map colors 3, 2, 1, 0 to palette entries 2, 1, 4, 3.
                                0, 1, 2 -> {
                                }
                                3 -> {
                                    if (buffer.bytesLeft() < 2) {
                                        break@loop
                                    }
                                    val first = buffer.readUByte()
                                    val second = buffer.readUByte()
                                    colors[3] = RunCueBuilder.paletteColor(first shr 4, palette)
                                    colors[2] = RunCueBuilder.paletteColor(first and 0xf, palette)
                                    colors[1] = RunCueBuilder.paletteColor(second shr 4, palette)
                                    colors[0] = RunCueBuilder.paletteColor(second and 0xf, palette)
                                    cueBuilder.hasColors = true
                                }
                                4 -> {
                                    // Alpha nibbles need the colors from command 3 first and apply
                                    // in the same nibble order.
                                    if (buffer.bytesLeft() < 2 || !cueBuilder.hasColors) {
                                        break@loop
                                    }
                                    val first = buffer.readUByte()
                                    val second = buffer.readUByte()
                                    colors[3] = RunCueBuilder.withAlpha(colors[3], first shr 4)
                                    colors[2] = RunCueBuilder.withAlpha(colors[2], first and 0xf)
                                    colors[1] = RunCueBuilder.withAlpha(colors[1], second shr 4)
                                    colors[0] = RunCueBuilder.withAlpha(colors[0], second and 0xf)
                                }
                                5 -> {
                                    if (buffer.bytesLeft() < 6) {
                                        break@loop
                                    }
                                    val b1 = buffer.readUByte()
                                    val b2 = buffer.readUByte()
                                    val b3 = buffer.readUByte()
                                    val b4 = buffer.readUByte()
                                    val b5 = buffer.readUByte()
                                    val b6 = buffer.readUByte()
                                    // Six bytes hold four 12-bit values: left and right, then top
                                    // and bottom. Bytes 01 23 45 give left 18 and right 838, since
                                    // 0x345 is 837 and 1 is added.
                                    cueBuilder.bounds = Rect(
                                        (b1 shl 4) or (b2 shr 4),
                                        (b4 shl 4) or (b5 shr 4),
                                        (((b2 and 0xf) shl 8) or b3) + 1,
                                        (((b5 and 0xf) shl 8) or b6) + 1
                                    )
                                }
                                6 -> {
                                    if (buffer.bytesLeft() < 4) {
                                        break@loop
                                    }
                                    // Command 6 gives the byte offsets where the top and bottom
                                    // field data start. Any other command ends the loop, as does a
                                    // command that lacks its argument bytes.
                                    cueBuilder.topOffset = buffer.readUShort()
                                    cueBuilder.bottomOffset = buffer.readUShort()
                                }
                                else -> break@loop
                            }
                        }
                    }
                    if (cueBuilder.palette != null && cueBuilder.hasPlane && cueBuilder.hasColors) {
                        val bounds = cueBuilder.bounds
                        // Decoding needs a palette, a plane, colors, bounds of at least 2 by 2,
                        // and both field offsets.
                        if (bounds != null && cueBuilder.topOffset != -1 && cueBuilder.bottomOffset != -1 &&
                            bounds.width() >= 2 && bounds.height() >= 2
                        ) {
                            val area = cueBuilder.bounds
                            val width = area.width()
                            val argb = IntArray(area.height() * width)
                            val bits = BitReader()
                            // The top field is decoded from topOffset and then the bottom field
                            // from bottomOffset into the same pixel array; the flag tells
                            // decodeRle which field it is writing.
                            buffer.setPosition(cueBuilder.topOffset)
                            bits.reset(buffer)
                            cueBuilder.decodeRle(bits, true, area, argb)
                            buffer.setPosition(cueBuilder.bottomOffset)
                            bits.reset(buffer)
                            cueBuilder.decodeRle(bits, false, area, argb)
                            val bitmap = Bitmap.createBitmap(argb, area.width(), area.height(), Bitmap.Config.ARGB_8888)
                            // Position and size are divided by the plane size from the IDX header,
                            // so left 180 on a 720-wide plane gives 0.25.
                            val left = area.left.toFloat() / cueBuilder.planeWidth
                            val top = area.top.toFloat() / cueBuilder.planeHeight
                            val widthFraction = area.width().toFloat() / cueBuilder.planeWidth
                            val heightFraction = area.height().toFloat() / cueBuilder.planeHeight
                            cue = SubtitleCue(
                                null, null, null, bitmap, top, 0, 0, left, 0, Int.MIN_VALUE,
                                -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f
                            )
                        } else {
                            cue = null
                        }
                    } else {
                        cue = null
                    }
                } else {
                    cue = null
                }
                // There is at most one cue per packet; with none, an empty list is still sent so
                // the output always gets a result.
                output.accept(
                    TimedCues(
                        if (cue != null) ImmutableList.of(cue) else ImmutableList.of(),
                        -9223372036854775807L,
                        5000000L
                    )
                )
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Socket holders describe themselves by their socket; every other kind uses the
            // default object text.
            23 -> (process as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * Fills the map's values in place with rows whose id is among its keys; keys without a
     * matching row keep their old value.
     */
    fun fetchDownloadPostInfo(connection: SQLiteConnection, map: LongSparseArray<DownloadPostInfo?>) {
        if (map.isEmpty()) {
            return
        }
        // Above 999 keys the map is split into batches by the Room helper, whose callback runs
        // this method on each batch, keeping every IN list within 999 bound parameters.
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { fetchDownloadPostInfo(connection, it) }
            return
        }
        val builder = StringBuilder(
            "SELECT `id`,`downloadId`,`workerId`,`countMedia`,`countDownloadedMedia`,`progress`,`isDownloading`,`isErrorShowed`,`isErrorViewed`,`error`,`throwable` FROM `DownloadPostInfo` WHERE `id` IN ("
        )
        // appendPlaceholders adds one placeholder per key, and binding starts at 1 because SQLite
        // parameters are 1-based, following the map's key order.
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        var argIndex = 1
        for (i in 0 until map.size()) {
            statement.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        try {
            // Without an id column nothing is read, though the finally block still closes the
            // statement.
            val columnIndex = getColumnIndex(statement, "id")
            if (columnIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getLong(columnIndex)
                if (!map.containsKey(key)) {
                    continue
                }
                // Columns are read by their position in the SELECT list, so the list and these
                // indexes must change together. Integer columns become ints, and any nonzero flag
                // means true.
                val id = statement.getLong(0)
                val downloadId = statement.getText(1)
                val workerId = statement.getText(2)
                val countMedia = statement.getLong(3).toInt()
                val countDownloadedMedia = statement.getLong(4).toInt()
                val progress = statement.getLong(5).toInt()
                val isDownloading = statement.getLong(6).toInt() != 0
                val isErrorShowed = statement.getLong(7).toInt() != 0
                val isErrorViewed = statement.getLong(8).toInt() != 0
                val error: DownloadError?
                if (statement.isNull(9)) {
                    error = null
                } else {
                    val text = statement.getText(9)
                    // Only UNKNOWN_ERROR converts; any other stored text throws and aborts the
                    // whole fetch, while NULL maps to null.
                    if (text != "UNKNOWN_ERROR") {
                        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + text)
                    }
                    error = DownloadError.UNKNOWN_ERROR
                }
                val throwable = if (statement.isNull(10)) null else statement.getText(10)
                map.put(
                    key,
                    DownloadPostInfo(
                        id, downloadId, workerId, countMedia, countDownloadedMedia, progress, isDownloading,
                        isErrorShowed, isErrorViewed, error, throwable
                    )
                )
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Uses the same empty check, batching and in-place fill as fetchDownloadPostInfo, for PostInfo
     * rows.
     */
    fun fetchPostInfo(connection: SQLiteConnection, map: LongSparseArray<PostInfo?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { fetchPostInfo(connection, it) }
            return
        }
        val builder = StringBuilder(
            "SELECT `id`,`url`,`username`,`caption`,`thumbnailPath`,`type` FROM `PostInfo` WHERE `id` IN ("
        )
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        var argIndex = 1
        for (i in 0 until map.size()) {
            statement.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        try {
            val columnIndex = getColumnIndex(statement, "id")
            if (columnIndex == -1) {
                return
            }
            while (statement.step()) {
                val key = statement.getLong(columnIndex)
                if (!map.containsKey(key)) {
                    continue
                }
                val id = statement.getLong(0)
                val url = statement.getText(1)
                val username = statement.getText(2)
                val caption = statement.getText(3)
                // Only thumbnailPath may be NULL. The type text must name one of the five
                // constants, or the fetch throws.
                val thumbnailPath = if (statement.isNull(4)) null else statement.getText(4)
                val typeText = statement.getText(5)
                val type = when (typeText) {
                    "STORIES" -> PostType.STORIES
                    "PHOTO" -> PostType.PHOTO
                    "VIDEO" -> PostType.VIDEO
                    "UNKNOWN" -> PostType.UNKNOWN
                    "CAROUSEL" -> PostType.CAROUSEL
                    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + typeText)
                }
                map.put(key, PostInfo(id, url, username, caption, thumbnailPath, type))
            }
        } finally {
            statement.close()
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Returns null until initKeyStore has found a key. Each call draws a fresh 12-byte IV,
     * encrypts the UTF-8 bytes with AES-GCM and a 128-bit tag, and returns the Base64 IV first and
     * the Base64 ciphertext second; decrypt needs both, with the IV decoded back to bytes.
     */
    fun encrypt(plainText: String): Pair<String, String>? {
        if ((clazz as Encryptor?) != null) {
            val key = process as SecretKey
            val iv = SecureRandom().generateSeed(12)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            val byteOut = ByteArrayOutputStream()
            val cipherOut = CipherOutputStream(byteOut, cipher)
            cipherOut.write(plainText.toByteArray(charset("UTF-8")))
            // Closing the cipher stream finishes the cipher, which appends the authentication tag,
            // so the buffer is only read afterwards.
            cipherOut.close()
            val encryptedData = byteOut.toByteArray()
            byteOut.close()
            val encoded = Base64.encodeToString(encryptedData, 0)
            return Pair(Base64.encodeToString(iv, 0), encoded)
        }
        return null
    }

    /**
     * Walks [rect] line by line in the order given by [direction] and returns the position of the first
     * line holding a pixel whose color differs from the border color by more than its tolerance, or null.
     * [range] narrows the cross-axis for the first and third directions.
     */
    fun findBoundaryPixel(direction: ScanDirection, rect: Rect, pixels: IntArray, z: Boolean, range: IntRange?): Int? {
        // Directions 0 and 2 walk columns left to right and right to left, with range limiting the
        // rows; directions 1 and 3 walk rows top to bottom and bottom to top over the full width.
        val lines: kotlin.Pair<IntProgression, IntProgression> = when (direction.ordinal) {
            0 -> kotlin.Pair(rect.left until rect.right, range ?: (rect.top until rect.bottom))
            1 -> kotlin.Pair(rect.top until rect.bottom, rect.left until rect.right)
            2 -> kotlin.Pair((rect.right - 1) downTo rect.left, range ?: (rect.top until rect.bottom))
            3 -> kotlin.Pair((rect.bottom - 1) downTo rect.top, rect.left until rect.right)
            else -> throw NoWhenBranchMatchedException()
        }
        val outer = lines.first
        val inner = lines.second
        val width = rect.width()
        for (primary in outer) {
            for (secondary in inner) {
                // The direction's axis value decides the mapping: 1 makes the outer value x, and
                // any other value makes it y.
                val coordinates = if (direction.axis == 1) {
                    kotlin.Pair(primary, secondary)
                } else {
                    kotlin.Pair(secondary, primary)
                }
                val x = coordinates.first
                val y = coordinates.second
                val config = clazz as ScanConfig
                // pixels covers only rect, row by row, so (x, y) lives at (x - left) + (y - top) *
                // width; for a rect with left 10, top 20 and width 100, pixel (15, 22) is index
                // 205.
                val rowOffset = (y - rect.top) * width
                val pixel = pixels[x - rect.left + rowOffset]
                val border = config.border as BorderColor
                val borderColor = border.color
                // The distance is Euclidean over red, green and blue and ignores alpha: white
                // against a 250,250,250 border gives about 8.66, which stops the scan when the
                // tolerance is 8.
                val dr = (Color.red(pixel) - Color.red(borderColor)).toFloat()
                val dg = (Color.green(pixel) - Color.green(borderColor)).toFloat()
                val db = (Color.blue(pixel) - Color.blue(borderColor)).toFloat()
                if (Math.sqrt((db * db + (dg * dg + dr * dr)).toDouble()).toFloat() > border.tolerance) {
                    // The result is the line's coordinate, a column x or a row y, not a pixel
                    // index.
                    return primary
                }
            }
        }
        return null
    }
}
