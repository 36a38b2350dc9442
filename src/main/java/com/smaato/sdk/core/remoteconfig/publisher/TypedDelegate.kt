/*
 * Packs many unrelated roles into the single class b_2. Each constructor stores a type code in b
 * and fills the three untyped slots c_3, d_3 and e_3 with that role's collaborators, and each
 * method casts those slots back to the types its role expects. The roles include device location
 * reporting, banner and ad-load callbacks, image header probing and decoding over a byte buffer or
 * a file descriptor, a timestamped sample reader, per-view animator registration, template string
 * expansion, a lazily created view binding and an audio stage chain. A method must be called only
 * on an instance whose constructor produced the slot layout it casts to, otherwise the cast fails
 * at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.smaato.sdk.core.remoteconfig.publisher

import adload.LoadTask

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.View

import androidx.viewbinding.ViewBinding

import animatable.IntegerValue

import animation.ShapeAnimation

import attributes.AttributeKey
import attributes.AttributeValue

import audioprocessing.AudioStage
import audioprocessing.SpeedStage
import audioprocessing.StageFormat

import bitmaps.BitmapTranscoder

import buffers.BufferInputStream

import callbacks.ResultCallback

import catalog.CatalogEntry

import okio.Source as InputHandle
import okio.Sink as OutputHandle

import com.appodeal.ads.LocationData
import com.appodeal.ads.ShowError
import com.appodeal.ads.c1_2
import com.appodeal.ads.c4_2
import com.appodeal.ads.d5
import com.appodeal.ads.f0_2
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.r2
import com.appodeal.ads.unified.UnifiedAd
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedAdParams
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.appodeal.ads.unified.UnifiedBannerParams
import com.appodeal.ads.unified.UnifiedInterstitialCallback
import com.appodeal.ads.unified.UnifiedInterstitialParams
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.appodeal.ads.unified.UnifiedMrecParams
import com.appodeal.ads.utils.Log
import com.bumptech.glide.load.ImageHeaderParser
import com.google.common.base.Preconditions
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.moloco.sdk.internal.publisher.v_2

import content.MaskShape

import coroutines.AppDispatchers
import coroutines.CoroutineLauncher

import delegates.BindingDelegate

import dispatch.DispatchListener
import dispatch.DispatchRequest
import dispatch.DispatcherProvider

import engine.EngineCallback
import engine.HeldResource
import engine.MainViewModel

import errors.TrackingError

import events.EventRequest

import executors.CancellableExecutor
import executors.TaskExecutor

import extractor.ByteReader
import com.google.android.exoplayer2.util.Util
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.google.android.exoplayer2.util.Assertions
import extractor.TimestampShift

import failures.RequestFailure

import flows.FlowFactory
import kotlinx.coroutines.flow.MutableStateFlow
import flows.WhileSubscribedStart

import ads.render.Interpolation
import ads.render.SwipeDirection
import gesture.Transition

import gif.AnimatedDrawable

import handlers.ResultHandler

import headers.ImageHeaderUtils

import ids.TrackIds

import imagedecode.BitmapHolder
import imagedecode.ImageDecoding
import imagedecode.ImageSource
import imagedecode.RecyclableStream

import imageheader.DecodeOptions
import imageheader.HeaderParser

import indicator.IndicatorController

import indicatoranim.AnimationValue

import indicatordraw.IndicatorRenderer

import io.bidmachine.TrackEventType
import io.bidmachine.p1_2

import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import jobs.EventJob

import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import mediaformat.FormatBuilder
import com.google.android.exoplayer2.util.MimeTypes

import payloads.PayloadReader

import progress.ProgressSource

import queues.WorkQueue

import requests.RequestRunnable
import requests.RequestTask

import ru.zendetec.pinterest.downloader.screens.view.pager.RtlPageIndicatorView

import kotlin.SynchronizedLazyImpl

import kotlinx.coroutines.Dispatchers

import scopes.AppScope

import shared.AnimatableValue
import shared.BitmapStore
import shared.ByteArrayPool

import silence.SilenceStage

import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import stream.WebViewController

import trackers.EventTracker

import tracking.TrackingClock

import tracks.TrackOutputFactory
import tracks.TrackSink

import transcoding.AnimatedTranscoder
import transcoding.Transcoder

import util.BufferUtils

import viewanim.ViewAnimator
import viewanim.ViewTask

/**
 * Shared implementation of several callbacks and helpers; [b] selects which role an instance plays
 * and how [c_3], [d_3] and [e_3] are interpreted.
 */
class b_2 : WebViewController, com.appodeal.ads.adapters.iab.unified.h, MobileFuseBannerAd.Listener,
    LocationData, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.h, ImageSource, PayloadReader, Transcoder,
    BindingDelegate, ResultCallback {

    @JvmField
    val b: Int

    @JvmField
    var e_3: Any? = null

    @JvmField
    var d_3: Any? = null

    @JvmField
    var c_3: Any? = null

    /**
     * Stores only the type code and leaves all three slots null, so whatever method is used
     * afterwards needs c_3, d_3 and e_3 assigned directly first.
     */
    constructor(type: Int) {
        b = type
    }

    /**
     * Type 2 keeps the view model in e_3, the work queue in d_3 and the engine callback in c_3.
     */
    constructor(viewModel: MainViewModel?, queue: WorkQueue?, callback: EngineCallback?) {
        b = 2
        this.e_3 = viewModel
        this.d_3 = queue
        this.c_3 = callback
    }

    /**
     * Type 9 backs the location getters: e_3 holds the last known Location or null, c_3 holds a
     * 1/0 flag telling whether one was found, and d_3 holds the object whose canSendLocation and
     * canSendLocationType checks gate every getter.
     */
    constructor(context: Context?, permissions: d5?) {
        b = 9
        this.d_3 = permissions
        val absent = 0
        // A fresh lookup runs only when a context is given and the AtomicBoolean read from c4_2 is
        // false; otherwise the fix cached in f_3 by an earlier instance is reused, and that may
        // still be null.
        if (context != null && !(c4_2.b.a.g as AtomicBoolean).get()) {
            // Touches f0_2 so that its static state is initialized.
            f0_2.a
            val finePermission = context.checkPermission(
                "android.permission.ACCESS_FINE_LOCATION",
                android.os.Process.myPid(), android.os.Process.myUid()
            )
            var location: Location? = null
            // checkPermission returns 0 (PERMISSION_GRANTED) on success, so either the fine or the
            // coarse permission is enough; with neither, no lookup runs and location stays null.
            if (finePermission == 0 || context.checkPermission(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    android.os.Process.myPid(), android.os.Process.myUid()
                ) == 0
            ) {
                // The LocationManager is cached in a WeakReference shared by all instances; it is
                // reused while the referent is alive, otherwise it is fetched again and re-cached.
                val managerRef: Reference<*>? = f0_2.i
                val manager: LocationManager
                if (managerRef != null && managerRef.get() != null) {
                    manager = f0_2.i!!.get() as LocationManager
                } else {
                    manager = context.getSystemService("location") as LocationManager
                    f0_2.i = WeakReference(manager)
                }
                val provider: String?
                if (Build.VERSION.SDK_INT >= 33) {
                    provider = "fused"
                } else {
                    provider = manager.getBestProvider(Criteria(), false)
                }
                // With a null provider no lookup is made and location stays null.
                if (provider != null) {
                    try {
                        // Both exceptions are only logged, so a missing permission or a missing
                        // provider leaves location null instead of failing construction.
                        location = manager.getLastKnownLocation(provider)
                    } catch (e: SecurityException) {
                        Log.log("SDK", "Location", "failed to retrieve GPS location: permission not granted")
                    } catch (e: IllegalArgumentException) {
                        Log.log("SDK", "Location", "failed to retrieve GPS location: device has no GPS provider")
                    }
                }
            }
            // The shared cache f_3 is overwritten only by a non-null fix, so a failed lookup does
            // not erase a location found by an earlier instance.
            e_3 = location
            if (location != null) {
                f_3 = location
            }
        } else {
            e_3 = f_3
        }
        // Example: with a fix found, c_3 becomes 1 and getDeviceLocationType returns 1; with none
        // it becomes 0.
        c_3 = if ((e_3 as Location?) != null) 1 else absent
    }

    /**
     * Type 17 probes and decodes from a file descriptor: c_3 holds the array pool, d_3 the header
     * parsers and e_3 a rewinder over the descriptor, which is the layout the non-16 branches of
     * e, l, v and p cast to.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<*>?, arrayPool: ByteArrayPool?) {
        b = 17
        // Each check throws with the given message on a null argument, before the slot is
        // assigned.
        com.bumptech.glide.util.Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        this.c_3 = arrayPool
        com.bumptech.glide.util.Preconditions.checkNotNull(parsers, "Argument must not be null")
        this.d_3 = parsers
        // The rewinder lets each parser in e, l and v, and the decoder in p, reread the descriptor
        // from its beginning.
        e_3 = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Type 4 keeps the interpolation in c_3, the swipe direction in d_3 and the step list in e_3.
     */
    constructor(interpolation: Interpolation?, direction: SwipeDirection?, steps: List<*>) {
        b = 4
        this.c_3 = interpolation
        this.d_3 = direction
        this.e_3 = steps
    }

    /**
     * With b set to 5, 6 or any other value, g and q read this layout: e_3 is treated as the
     * adapter, c_3 as the params and d_3 as the callback for banner, mrec or interstitial
     * respectively.
     */
    constructor(ad: UnifiedAd?, params: UnifiedAdParams?, callback: UnifiedAdCallback?, type: Int) {
        b = type
        e_3 = ad
        c_3 = params
        d_3 = callback
    }

    /**
     * Type 8 serves as the banner listener: the banner callbacks read c_3, and onAdLoaded also
     * reads the ad from d_3 and its size from e_3.
     */
    constructor(callback: UnifiedBannerCallback, bannerAd: MobileFuseBannerAd?, adSize: MobileFuseBannerAd.AdSize) {
        b = 8
        this.c_3 = callback
        this.d_3 = bannerAd
        this.e_3 = adSize
    }

    constructor(
        database: com.moloco.sdk.acm.db.h,
        hint: io.sentry.hints.j?,
        clock: TrackingClock,
        service: com.moloco.sdk.acm.services.c
    ) {
        // Type 10 keeps the database in c_3, the clock in d_3 and the service in e_3.
        b = 10
        this.c_3 = database
        this.d_3 = clock
        this.e_3 = service
    }

    /**
     * Type 29 starts with an empty list in d_3 and an empty map in e_3 and keeps the entry in c_3.
     */
    constructor(entry: CatalogEntry?) {
        b = 29
        d_3 = ArrayList<Any?>()
        e_3 = HashMap<Any?, Any?>()
        this.c_3 = entry
    }

    /**
     * Type 15 stores the IO dispatcher in e_3 next to the pool and the completion function.
     */
    constructor(source: pools.Pool?, onComplete: Function0<*>) {
        b = 15
        // Touches the shared dispatchers so that they are initialized.
        AppDispatchers.DEFAULT
        val ioScheduler = Dispatchers.IO
        this.c_3 = source
        this.d_3 = onComplete
        e_3 = ioScheduler
    }

    /**
     * Generic form with a caller-chosen code; type 16 uses it with a ByteBuffer in c_3, the header
     * parsers in d_3 and the array pool in e_3, the slot order the 16 branches of e, l, v and p
     * expect.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        b = type
        c_3 = first
        d_3 = second
        e_3 = third
    }

    constructor(value: String?, type: Int) {
        b = type
        when (type) {
            // Type 27 builds the format for the sample reader: the container MIME type is fixed as
            // "video/mp2t" and the sample MIME type comes from the argument, or stays null when
            // value is null; a and b use this format.
            27 -> {
                val builder = FormatBuilder()
                builder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t")
                builder.sampleMimeType = value?.let { MimeTypes.normalizeMimeType(it) }
                this.c_3 = io.bidmachine.media3.common.b_2(builder)
                return
            }
            else -> {
                // Any other code gives the layout y reads: c_3 is the string passed in, and d_3
                // and e_3 are empty maps; i adds entries to the map in e_3.
                this.c_3 = value
                d_3 = HashMap<Any?, Any?>()
                e_3 = HashMap<Any?, Any?>()
                return
            }
        }
    }

    /**
     * Type 18 builds two lists parallel to the masks: c_3 gets a shape animation from each mask's
     * path keyframes and d_3 gets the animation of its opacity, so index k in both lists belongs
     * to mask k.
     */
    constructor(masks: List<*>) {
        b = 18
        this.e_3 = masks
        this.c_3 = ArrayList<Any?>(masks.size)
        d_3 = ArrayList<Any?>(masks.size)
        var index = 0
        while (index < masks.size) {
            val animations = this.c_3 as ArrayList<Any?>
            val path: AnimatableValue = (masks[index] as MaskShape).path
            animations.add(ShapeAnimation(path.keyframes as List<*>?))
            val opacity: IntegerValue = (masks[index] as MaskShape).opacity
            (d_3 as ArrayList<Any?>).add(opacity.createAnimation())
            index++
        }
    }

    constructor(items: Set<*>?, recorder: com.moloco.sdk.acm.recorder.c?) {
        b = 13
        this.c_3 = items
        this.d_3 = recorder
        // e_3 is a synchronized lazy value whose initializer receives this instance, so its work
        // runs only on first access and runs once even with concurrent callers.
        val initializer = com.mobilefuse.sdk.h(this, 16)
        e_3 = SynchronizedLazyImpl(initializer)
    }

    constructor(callback: Function1<*, *>?, bindingFactory: Function1<*, *>?) {
        b = 23
        this.c_3 = callback
        d_3 = bindingFactory
    }

    constructor(scope: CoroutineScope, count: Int) {
        b = 12
        this.c_3 = scope
        // The holder is a state flow wrapping the result of com.bumptech.glide.h.c(count, scope,
        // null); e_3 is the derived flow shared in scope, and its initial value is read from the
        // state flow held inside the holder.
        val holder: MutableStateFlow<Any?> = FlowFactory.stateFlowOf(com.bumptech.glide.h.c(count, scope, null))
        d_3 = holder
        e_3 = FlowFactory.stateIn(
            FlowFactory.flowFrom(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b_2(1, this, null)),
            scope,
            WhileSubscribedStart(Long.MAX_VALUE),
            (holder.value as StateFlow<*>).value
        )
    }

    /**
     * Type 3 keeps the holder in c_3 and wraps its secondary and tertiary handles into d_3 and
     * e_3, which getSource and getSink return cast as BufferedSource and BufferedSink.
     */
    constructor(holder: MediaTaskHolder) {
        b = 3
        this.c_3 = holder
        d_3 = io.sentry.config.a_2.k(holder.secondary as InputHandle?)
        e_3 = io.sentry.config.a_2.j(holder.tertiary as OutputHandle?)
    }

    /**
     * Type 24 drives view animation: c_3 is the scope, d_3 supplies dispatchers, and e_3 maps a
     * view id to its ViewAnimator; m fills the map and k and u read it, possibly from different
     * threads.
     */
    constructor(scope: AppScope, dispatchers: DispatcherProvider) {
        b = 24
        this.c_3 = scope
        this.d_3 = dispatchers
        e_3 = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Type 26 builds a stage array two longer than the input: the caller's stages come first in
     * their order, then a silence stage, then a speed stage last, and d_3 and e_3 keep direct
     * references to those two added stages.
     */
    constructor(stages: Array<AudioStage>) {
        b = 26
        val silenceStage = SilenceStage()
        val speedStage = SpeedStage()
        // The speed stage starts neutral: speed and pitch 1.0, every format NOT_SET, empty buffers
        // and a pending output sample rate of -1.
        speedStage.speed = 1.0f
        speedStage.pitch = 1.0f
        val notSet: StageFormat = StageFormat.NOT_SET
        speedStage.pendingInputFormat = notSet
        speedStage.pendingOutputFormat = notSet
        speedStage.inputFormat = notSet
        speedStage.outputFormat = notSet
        val emptyBuffer = AudioStage.EMPTY_BUFFER
        speedStage.buffer = emptyBuffer
        speedStage.shortBuffer = emptyBuffer.asShortBuffer()
        speedStage.outputBuffer = emptyBuffer
        speedStage.pendingOutputSampleRate = -1
        val chain = arrayOfNulls<AudioStage>(stages.size + 2)
        c_3 = chain
        System.arraycopy(stages, 0, chain, 0, stages.size)
        d_3 = silenceStage
        e_3 = speedStage
        chain[stages.size] = silenceStage
        chain[stages.size + 1] = speedStage
    }

    private fun A() {}

    private fun B() {}

    companion object {
        /**
         * Last non-null location found by any type-9 instance, shared across instances and reused
         * when a new instance skips the lookup.
         */
        @JvmField
        var f_3: Location? = null

        @JvmStatic
        suspend fun n(delegate: b_2, request: EventRequest?): Any? {
            // Runs the request job on the main dispatcher from the delegate's DispatcherProvider
            // in d_3 and suspends until it finishes.
            val dispatcher: CoroutineDispatcher = (delegate.d_3 as DispatcherProvider).main()
            return CoroutineLauncher.withContext(c1_2(20, request, null), dispatcher)
        }

        @JvmStatic
        suspend fun o(delegate: b_2, name: String?, count: Int, timestamp: Long, values: ArrayList<*>?) {
            AppDispatchers.DEFAULT
            val dispatcher = Dispatchers.IO
            CoroutineLauncher.withContext(
                com.moloco.sdk.acm.eventprocessing.d(name, delegate, count, timestamp, values, null),
                dispatcher
            )
        }

        // Bits 8 and 0x10 of the mask drop the corresponding handler.
        @JvmStatic
        fun r(
            delegate: b_2,
            request: EventRequest?,
            transition: Transition?,
            firstHandler: ResultHandler?,
            secondHandler: ResultHandler?,
            mask: Int
        ) {
            // Example: a mask of 8 keeps only secondHandler, 0x10 keeps only firstHandler, and
            // 0x18 passes null for both.
            val first = if ((mask and 8) != 0) null else firstHandler
            val second = if ((mask and 0x10) != 0) null else secondHandler
            // The job is launched in the scope in c_3 on the background dispatcher from d_3, so
            // the delegate needs the type-24 layout.
            CoroutineLauncher.launchWithDefaults(
                delegate.c_3 as CoroutineScope?,
                (delegate.d_3 as DispatcherProvider).background(),
                null,
                EventJob(delegate, request, transition, first, second, null, 10),
                2
            )
        }
    }

    /**
     * a, c and j each cast c_3 to the same publisher and launch through publisher.j a job built
     * from the publisher, d_3 and either e_3 or the error argument; they differ only in the job
     * type.
     */
    override fun a() {
        val publisher = this.c_3 as com.moloco.sdk.internal.publisher.x_2
        CoroutineLauncher.launchWithDefaults(
            publisher.j, null, null,
            LoadTask(
                publisher,
                d_3 as com.moloco.sdk.internal.publisher.y_2?,
                e_3 as com.moloco.sdk.internal.ortb.model.q_2?,
                null, 8
            ),
            3
        )
    }

    /**
     * Must run before b: it stores the adjuster that b asserts on, opens a track of type 5 under a
     * fresh id and sends it the format built in the type-27 constructor.
     */
    override fun a(adjuster: TimestampShift?, output: TrackOutputFactory, idGenerator: TrackIds) {
        this.d_3 = adjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val track: TrackSink = output.track(idGenerator.trackId, 5)
        e_3 = track
        track.format(c_3 as io.bidmachine.media3.common.b_2?)
    }

    /**
     * Writes the whole remaining payload as one sample stamped with the adjusted time; it does
     * nothing when either the sample time or the offset is -9223372036854775807, which is
     * Long.MIN_VALUE + 1.
     */
    override fun b(data: ByteReader) {
        Assertions.checkStateNotNull(this.d_3 as TimestampShift?)
        Util.SDK_INT
        val adjuster = this.d_3 as TimestampShift
        // Uses the last unadjusted timestamp plus the offset when the last timestamp is set, else
        // the adjuster's first sample timestamp. Example: last 1_000_000 and offset 500 give
        // 1_000_500.
        val sampleTimeUs = synchronized(adjuster) {
            val lastUnadjusted = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjusted != -9223372036854775807L) {
                lastUnadjusted + adjuster.timestampOffsetUs
            } else {
                adjuster.firstSampleTimestampUs()
            }
        }
        val offsetAdjuster = this.d_3 as TimestampShift
        val offsetUs = synchronized(offsetAdjuster) {
            offsetAdjuster.timestampOffsetUs
        }
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = this.c_3 as io.bidmachine.media3.common.b_2
            // When the current offset differs from the format's s field, a copy with
            // subsampleOffsetUs set to the offset replaces c_3 and is re-sent to the track before
            // the sample, so later calls compare against it.
            if (offsetUs != format.s) {
                val builder: FormatBuilder = format.a()
                builder.subsampleOffsetUs = offsetUs
                val updated = io.bidmachine.media3.common.b_2(builder)
                this.c_3 = updated
                (e_3 as TrackSink).format(updated)
            }
            // The sample takes all bytes left in data, with flag 1 and offset 0.
            val size = data.bytesLeft()
            (e_3 as TrackSink).sampleData(data, size, 0)
            (e_3 as TrackSink).sampleMetadata(sampleTimeUs, 1, size, 0, null)
        }
    }

    override fun c(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c) {
        val publisher = this.c_3 as com.moloco.sdk.internal.publisher.x_2
        CoroutineLauncher.launchWithDefaults(
            publisher.j, null, null,
            com.moloco.sdk.internal.publisher.u_2(publisher, d_3 as com.moloco.sdk.internal.publisher.y_2?, error, null),
            3
        )
    }

    /**
     * A null error is replaced by a TrackingError carrying "Failed to track URL" before being
     * reported with the list, tracker and action value from the slots.
     */
    override fun d(o: Any?) {
        val error = o as TrackingError?
        val reported = if (error == null) TrackingError.withMessage("Failed to track URL") else error
        p1_2.e(c_3 as List<*>?, d_3 as EventTracker?, (e_3 as TrackEventType).actionValue, reported)
    }

    /**
     * Asks each header parser in list order whether it recognizes the image and returns true at
     * the first match, false if none does.
     */
    @Throws(IOException::class)
    override fun e(): Boolean {
        when (b) {
            16 -> {
                val parsers = this.d_3 as List<*>
                // With type 16 a null buffer yields false without consulting any parser.
                val buffer = BufferUtils.rewind(this.c_3 as ByteBuffer?)
                val arrayPool = this.e_3 as ByteArrayPool?
                val result = false
                if (buffer != null) {
                    val size = parsers.size
                    for (index in 0 until size) {
                        val parser = parsers[index] as HeaderParser
                        // The buffer position is reset to 0 even when a parser throws, so every
                        // parser reads from the start of the data.
                        val matched = try {
                            parser.matchesBuffer(buffer, arrayPool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }
                        if (matched) {
                            return true
                        }
                    }
                    return result
                }
                return result
            }
            else -> {
                val parsers = this.d_3 as List<*>
                val rewinder = this.e_3 as ParcelFileDescriptorRewinder
                val arrayPool = this.c_3 as ByteArrayPool?
                val size = parsers.size
                var result = false
                var index = 0
                while (true) {
                    if (index < size) {
                        val parser = parsers[index] as HeaderParser
                        var stream: RecyclableStream? = null
                        val matched: Boolean
                        try {
                            // Each parser gets a new stream over the rewound descriptor, so no
                            // parser sees bytes another one already consumed.
                            stream = RecyclableStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                            matched = parser.matchesStream(stream, arrayPool)
                        } catch (e: Throwable) {
                            stream?.release()
                            rewinder.rewindAndGet()
                            throw e
                        }
                        // The descriptor is rewound after every probe too, so a following parser
                        // or decode begins at offset 0.
                        stream!!.release()
                        rewinder.rewindAndGet()
                        if (!matched) {
                            index++
                            continue
                        }
                        result = true
                    }
                    return result
                }
            }
        }
    }

    override fun f() {}

    /**
     * Picks the loader by b: 5 runs the banner path, 6 the mrec path and any other value the
     * interstitial path, each fed the context, params from c_3, the ad and the callback from d_3.
     */
    override fun g(context: Context, o: Any?) {
        when (b) {
            5 -> {
                val ad = o as com.appodeal.ads.adapters.iab.mraid.unified.a_2?
                val adapter = this.e_3 as com.appodeal.ads.adapters.applovin.banner.b_2
                val params = this.c_3 as UnifiedBannerParams?
                val callback = this.d_3 as UnifiedBannerCallback?
                val loader = adapter.b as com.appodeal.ads.adapters.iab.mraid.unified.b_2
                loader.m(context, params, ad, callback)
                return
            }
            6 -> {
                val ad = o as com.appodeal.ads.adapters.iab.mraid.unified.a_2?
                val adapter = this.e_3 as com.appodeal.ads.adapters.applovin.mrec.a_2
                val params = this.c_3 as UnifiedMrecParams?
                val callback = this.d_3 as UnifiedMrecCallback?
                (adapter.b as com.appodeal.ads.adapters.iab.mraid.unified.l).j(context, params, ad, callback)
                return
            }
            else -> {
                val ad = o as com.appodeal.ads.adapters.iab.vast.unified.c?
                val adapter = this.e_3 as com.appodeal.ads.adapters.bidon.interstitial.b_2
                val params = this.c_3 as UnifiedInterstitialParams?
                val callback = this.d_3 as UnifiedInterstitialCallback?
                (adapter.b as com.appodeal.ads.adapters.iab.vast.unified.e).j(context, params, ad, callback)
                return
            }
        }
    }

    /**
     * The location getters return null whenever d_3.canSendLocation() is false, no matter what was
     * stored.
     */
    override fun getDeviceLocation(): Location? {
        if ((d_3 as d5).canSendLocation()) {
            return e_3 as Location?
        }
        return null
    }

    /**
     * Yields the 1/0 found-flag from c_3, gated by d_3.canSendLocationType() instead.
     */
    override fun getDeviceLocationType(): Int? {
        if ((d_3 as d5).canSendLocationType()) {
            return c_3 as Int?
        }
        return null
    }

    override fun getSink(): Sink {
        return e_3 as BufferedSink
    }

    override fun getSource(): Source {
        return d_3 as BufferedSource
    }

    /**
     * Creates the binding on first access by passing the owner to the factory in d_3, caches it in
     * e_3 and returns the cached one afterwards; a factory result of null is retried on the next
     * access.
     */
    override fun getValue(o: Any, property: KProperty<*>): Any? {
        val binding = this.e_3 as ViewBinding?
        if (binding == null) {
            val created = (d_3 as Function1<Any, Any?>).invoke(o) as ViewBinding?
            this.e_3 = created
            return created
        }
        return binding
    }

    /**
     * A BitmapDrawable is wrapped with the store in c_3 and transcoded by d_3, an AnimatedDrawable
     * is passed whole to e_3, and any other drawable, or none, gives null.
     */
    override fun h(resource: HeldResource, options: DecodeOptions?): HeldResource? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (d_3 as BitmapTranscoder).h(BitmapHolder.obtain(drawable.bitmap, c_3 as BitmapStore?), options)
        }
        if (drawable is AnimatedDrawable) {
            return (e_3 as AnimatedTranscoder).h(resource, options)
        }
        return null
    }

    /**
     * Acts as a multimap: the first value for a key is stored bare, the second turns the entry
     * into a LinkedList of both, and later ones are appended. Example: adding 1, 2 and 3 under "a"
     * leaves [1, 2, 3].
     */
    fun i(value: Int?, key: String?) {
        val map = this.e_3 as HashMap<Any?, Any?>
        val existing = map[key]
        if (existing == null) {
            map[key] = value
            return
        }
        if (existing is List<*>) {
            (existing as MutableList<Any?>).add(value)
            return
        }
        val list = LinkedList<Any?>()
        list.add(existing)
        list.add(value)
        map[key] = list
    }

    override fun j(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        val publisher = this.c_3 as com.moloco.sdk.internal.publisher.x_2
        CoroutineLauncher.launchWithDefaults(
            publisher.j, null, null,
            v_2(publisher, d_3 as com.moloco.sdk.internal.publisher.y_2?, error, null),
            3
        )
    }

    /**
     * With no animator registered for the view's id, onStart and onEnd run at once in that order;
     * otherwise, after optionally waiting on the main dispatcher for the view, the animator
     * animates without being set up again.
     */
    suspend fun k(
        view: View,
        transition: Transition?,
        immediate: Boolean,
        awaitView: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        val animators = this.e_3 as ConcurrentHashMap<Any?, Any?>
        val id = view.id
        val animator = animators[id] as ViewAnimator?
        if (animator == null) {
            onStart?.run()
            onEnd?.run()
        } else {
            if (awaitView) {
                val dispatcher: CoroutineDispatcher = (d_3 as DispatcherProvider).main()
                CoroutineLauncher.withContext(ViewTask(view, null, 0), dispatcher)
            }
            animator.animate(view, transition, onStart, onEnd, immediate)
        }
    }

    /**
     * Returns the first orientation other than -1 reported by the parsers in list order, or -1
     * when none knows it, with the same buffer reset and descriptor rewind rules as e.
     */
    @Throws(IOException::class)
    override fun l(): Int {
        when (b) {
            16 -> {
                val parsers = this.d_3 as List<*>
                val buffer = BufferUtils.rewind(this.c_3 as ByteBuffer?)
                val arrayPool = this.e_3 as ByteArrayPool?
                val unknownOrientation = -1
                if (buffer != null) {
                    val size = parsers.size
                    for (index in 0 until size) {
                        val parser = parsers[index] as HeaderParser
                        val orientation = try {
                            parser.orientationFromBuffer(buffer, arrayPool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                    return unknownOrientation
                }
                return unknownOrientation
            }
            else -> {
                val parsers = this.d_3 as List<*>
                val rewinder = this.e_3 as ParcelFileDescriptorRewinder
                val arrayPool = this.c_3 as ByteArrayPool?
                val size = parsers.size
                var index = 0
                while (true) {
                    var orientation = -1
                    if (index >= size) {
                        return orientation
                    }
                    val parser = parsers[index] as HeaderParser
                    var stream: RecyclableStream? = null
                    try {
                        stream = RecyclableStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                        orientation = parser.orientationFromStream(stream, arrayPool)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e
                    }
                    stream!!.release()
                    rewinder.rewindAndGet()
                    if (orientation != -1) {
                        return orientation
                    }
                    index++
                }
            }
        }
    }

    /**
     * Registers the animator under the view's id, replacing any earlier one for that id, then
     * optionally waits on the main dispatcher before setting it up for the transition.
     */
    suspend fun m(view: View, animator: ViewAnimator, transition: Transition?, awaitView: Boolean) {
        val animators = this.e_3 as ConcurrentHashMap<Any?, Any?>
        val id = view.id
        animators[id] = animator
        if (awaitView) {
            val dispatcher: CoroutineDispatcher = (d_3 as DispatcherProvider).main()
            CoroutineLauncher.withContext(ViewTask(view, null, 0), dispatcher)
        }
        animator.setUp(view, transition)
    }

    /**
     * Uses the stored fix when present and otherwise falls back to the f value read from r2.a(),
     * which may be null.
     */
    override fun obtainLatitude(): Float? {
        if ((d_3 as d5).canSendLocation()) {
            val location = this.e_3 as Location?
            if (location != null) {
                return location.latitude.toFloat()
            }
            return r2.a().f
        }
        return null
    }

    /**
     * Builds a Location with the provider name "unknown" only when both coordinates are available;
     * the coordinates go through Float, so they carry float precision.
     */
    override fun obtainLocation(): Location? {
        if ((d_3 as d5).canSendLocation()) {
            val latitude = obtainLatitude()
            if (latitude != null) {
                val longitude = obtainLongitude()
                if (longitude != null) {
                    val location = Location("unknown")
                    location.latitude = latitude.toDouble()
                    location.longitude = longitude.toDouble()
                    return location
                }
            }
        }
        return null
    }

    override fun obtainLongitude(): Float? {
        if ((d_3 as d5).canSendLocation()) {
            val location = this.e_3 as Location?
            if (location != null) {
                return location.longitude.toFloat()
            }
            return r2.a().g
        }
        return null
    }

    override fun onAdClicked() {
        (c_3 as UnifiedBannerCallback).onAdClicked()
    }

    override fun onAdCollapsed() {}

    /**
     * The error is printed first, then mapped: LoadingError.ShowFailed goes to onAdShowFailed with
     * the message and code, and every other result goes to onAdLoadFailed.
     */
    override fun onAdError(adError: AdError) {
        val callback: UnifiedAdCallback = this.c_3 as UnifiedBannerCallback
        callback.printError(adError.errorMessage, adError.errorCode)
        val loadingError = io.sentry.config.a_2.c(adError)
        when (loadingError) {
            LoadingError.ShowFailed -> {
                // requireNonNull throws when the error has no message.
                callback.onAdShowFailed(
                    ShowError.NetworkShowError.ErrorOnCallback(
                        Objects.requireNonNull(adError.errorMessage),
                        adError.errorCode
                    )
                )
                return
            }
            else -> {
                callback.onAdLoadFailed(loadingError)
                return
            }
        }
    }

    override fun onAdExpanded() {}

    override fun onAdExpired() {
        (c_3 as UnifiedBannerCallback).onAdExpired()
    }

    /**
     * Revenue data is reported before onAdLoaded, and the banner width comes from the size in e_3;
     * a null ad in d_3 throws.
     */
    override fun onAdLoaded() {
        val bannerAd = this.d_3 as MobileFuseBannerAd?
        val data: ImpressionLevelData? = io.sentry.config.a_2.b(bannerAd)
        val callback = this.c_3 as UnifiedBannerCallback
        callback.onAdRevenueReceived(data)
        callback.onAdLoaded(bannerAd!!, (e_3 as MobileFuseBannerAd.AdSize).width, data)
    }

    /**
     * A no-fill is reported as a load failure with LoadingError.NoFill.
     */
    override fun onAdNotFilled() {
        (c_3 as UnifiedBannerCallback).onAdLoadFailed(LoadingError.NoFill)
    }

    override fun onAdRendered() {}

    override fun onSuccess(o: Any?) {
        val value = o as String?
    }

    /**
     * Type 16 decodes from the rewound buffer; otherwise the descriptor is rewound and decoded
     * directly, with this instance passed along to the decoder.
     */
    override fun p(options: BitmapFactory.Options?): Bitmap? {
        when (b) {
            16 -> {
                val buffer = BufferUtils.rewind(c_3 as ByteBuffer?)
                return ImageDecoding.decodeStream(BufferInputStream(buffer), options, this)
            }
            else -> return ImageDecoding.decodeDescriptor(
                (e_3 as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, options, this
            )
        }
    }

    /**
     * Sends the load error to the callback in d_3 cast by b: 5 banner, 6 mrec, any other value
     * interstitial.
     */
    override fun q(error: LoadingError?) {
        when (b) {
            5 -> {
                (d_3 as UnifiedBannerCallback).onAdLoadFailed(error)
                return
            }
            6 -> {
                (d_3 as UnifiedMrecCallback).onAdLoadFailed(error)
                return
            }
            else -> {
                (d_3 as UnifiedInterstitialCallback).onAdLoadFailed(error)
                return
            }
        }
    }

    /**
     * Launches the dispatch job in the scope in c_3 on the main dispatcher from d_3.
     */
    fun s(request: DispatchRequest, transition: Transition?, listener: DispatchListener?) {
        CoroutineLauncher.launchWithDefaults(
            c_3 as CoroutineScope?,
            (d_3 as DispatcherProvider).main(),
            null,
            com.appodeal.ads.p1_2(this, request, transition, listener, null, 17),
            2
        )
    }

    /**
     * Keeps key/value rows in a two-column array in e_3: a key already present, compared with
     * equals, has its row replaced, and a new key makes a copy one row longer with the pair in the
     * last row.
     */
    fun t(key: AttributeKey?, value: AttributeValue?) {
        Preconditions.checkNotNull(key, "key")
        Preconditions.checkNotNull(value, "value")
        var index = 0
        while (true) {
            val entries = this.e_3 as Array<Array<Any?>>
            if (index >= entries.size) {
                index = -1
                break
            }
            if (key == entries[index][0]) {
                break
            }
            index++
        }
        if (index == -1) {
            // Grows the table by one row of two columns.
            val componentType = Any::class.java
            // Example: a 3-row table becomes a new 4-row table, the 3 old rows are copied over and
            // index becomes 3.
            val newSize = (this.e_3 as Array<Array<Any?>>).size + 1
            val dimensions = IntArray(2)
            dimensions[1] = 2
            dimensions[0] = newSize
            val grown = java.lang.reflect.Array.newInstance(componentType, *dimensions) as Array<Array<Any?>>
            val entries = this.e_3 as Array<Array<Any?>>
            System.arraycopy(entries, 0, grown, 0, entries.size)
            this.e_3 = grown
            index = grown.size - 1
        }
        (this.e_3 as Array<Array<Any?>>)[index] = arrayOf<Any?>(key, value)
    }

    /**
     * Like k, but the animator is set up for the transition before animating and never animates
     * immediately.
     */
    suspend fun u(view: View, transition: Transition?, awaitView: Boolean, onStart: Runnable?, onEnd: Runnable?) {
        val animators = this.e_3 as ConcurrentHashMap<Any?, Any?>
        val id = view.id
        val animator = animators[id] as ViewAnimator?
        if (animator == null) {
            onStart?.run()
            onEnd?.run()
        } else {
            if (awaitView) {
                val dispatcher: CoroutineDispatcher = (d_3 as DispatcherProvider).main()
                CoroutineLauncher.withContext(ViewTask(view, null, 0), dispatcher)
            }
            animator.setUp(view, transition)
            animator.animate(view, transition, onStart, onEnd, false)
        }
    }

    @Throws(IOException::class)
    override fun v(): ImageHeaderParser.ImageType {
        when (b) {
            16 -> return ImageHeaderUtils.getTypeFromBuffer(
                this.d_3 as List<*>?,
                BufferUtils.rewind(this.c_3 as ByteBuffer?)
            )
            else -> {
                val parsers = this.d_3 as List<*>
                val rewinder = this.e_3 as ParcelFileDescriptorRewinder
                val arrayPool = this.c_3 as ByteArrayPool?
                val size = parsers.size
                var index = 0
                while (true) {
                    var type: ImageHeaderParser.ImageType
                    if (index >= size) {
                        type = ImageHeaderParser.ImageType.UNKNOWN
                        return type
                    }
                    val parser = parsers[index] as HeaderParser
                    var stream: RecyclableStream? = null
                    try {
                        stream = RecyclableStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                        type = parser.typeFromStream(stream)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e
                    }
                    stream!!.release()
                    rewinder.rewindAndGet()
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                    index++
                }
            }
        }
    }

    // Identifiers: 1 = representation id, 2 = segment number, 3 = bandwidth, 4 = time.
    fun w(representationId: String?, segmentNumber: Long, bandwidth: Int, time: Long): String {
        // Expands a template: c_3 holds literal pieces, one more than the identifiers, and each
        // identifier at index k inserts its value after piece k, formatted with formats[k] in
        // Locale.US. Example: pieces ["a/", "/s-", ".m4s"], identifiers [1, 2], format "%05d" at
        // index 1, id "v1" and segment 7 give "a/v1/s-00007.m4s".
        val formats = this.e_3 as ArrayList<*>
        val identifiers = this.d_3 as ArrayList<*>
        val builder = StringBuilder()
        var index = 0
        while (true) {
            val size = identifiers.size
            val urlPieces = this.c_3 as ArrayList<*>
            // After the last identifier the trailing piece at index identifiers.size is appended;
            // an identifier outside 1..4 contributes nothing.
            if (index >= size) {
                return builder.append(urlPieces[identifiers.size] as String?).toString()
            }
            builder.append(urlPieces[index] as String?)
            if ((identifiers[index] as Int) == 1) {
                builder.append(representationId)
            } else if ((identifiers[index] as Int) == 2) {
                builder.append(String.format(Locale.US, formats[index] as String, segmentNumber))
            } else if ((identifiers[index] as Int) == 3) {
                builder.append(String.format(Locale.US, formats[index] as String, bandwidth))
            } else if ((identifiers[index] as Int) == 4) {
                builder.append(String.format(Locale.US, formats[index] as String, time))
            }
            index++
        }
    }

    /**
     * Stores the animation value on the indicator's renderer and invalidates the view so the next
     * draw uses it.
     */
    fun x(value: AnimationValue?) {
        ((c_3 as IndicatorController).renderer as IndicatorRenderer).value = value
        (e_3 as RtlPageIndicatorView).invalidate()
    }

    /**
     * Builds a request from the URL in c_3 and the two maps in d_3 and e_3 and runs it on the
     * shared RequestTask executor.
     */
    fun y() {
        val request = RequestTask(c_3 as String?, d_3 as HashMap<*, *>?, e_3 as HashMap<*, *>?, null, null)
        val sharedExecutor: TaskExecutor = RequestTask.EXECUTOR
        val previousExecutor: TaskExecutor? = request.executor
        val previousRunnable: RequestRunnable? = request.runnable
        // A runnable still pending on an earlier executor is cancelled, allowing interruption,
        // before the new one is attached.
        if (previousExecutor != null && previousRunnable != null) {
            (previousExecutor as CancellableExecutor).cancel(previousRunnable, true)
        }
        request.runnable = null
        request.executor = sharedExecutor
        val runnable = RequestRunnable(request)
        request.runnable = runnable
        try {
            sharedExecutor.execute(runnable)
            return
        } catch (e: Throwable) {
            val message = e.message
            val failure = RequestFailure(message ?: "Unknown error", 1)
            val listener: MediaTaskHolder? = request.listener as MediaTaskHolder?
            if (listener != null) {
                CoroutineLauncher.launchWithDefaults(
                    listener.primary as CoroutineScope?,
                    (listener.secondary as DispatcherProvider).background(),
                    null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(listener, failure, null, 16) as suspend CoroutineScope.() -> Unit,
                    2
                )
            }
            return
        }
    }

    fun z(list: List<*>) {
        // An empty list is rejected, and c_3 gets an unmodifiable copy, so later changes to the
        // caller's list do not reach it.
        Preconditions.checkArgument(!list.isEmpty(), "addrs is empty")
        c_3 = Collections.unmodifiableList(ArrayList(list))
    }
}
