/*
 * Bundles four unrelated coroutine bodies into one two-argument lambda class, and the fixed state
 * value picks which body runs in create, invoke and invokeSuspend. Each constructor stores two
 * payloads in input and extra and a boolean in flag. On each call, invoke builds a fresh copy
 * through create with the same state and then runs invokeSuspend on it. State 0 turns a remote
 * image into a local drawable or URI, 1 reacts to a banner becoming visible or hidden, and 2 saves
 * media to the gallery. Any other state locks the visibility of a target looked up by tag.
 */
package com.appodeal.ads.nativead.downloader

import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.appodeal.ads.ImageData
import com.appodeal.ads.WindowUtils
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.utils.Log
import com.moloco.sdk.internal.publisher.a0_2
import com.moloco.sdk.internal.publisher.l0_2
import com.moloco.sdk.publisher.createAdInfo
import gallery.GallerySaver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import media.MediaType
import requests.SaveMediaRequest
import sm.h1_2
import sm.o1
import storage.MediaStorage
import threading.MainThreadExecutor
import visibility.VisibilityLockTask
import visibility.VisibilityStore
import widgets.VisibilityChanger

// Coroutine body shared by several suspend lambdas; state selects which one runs.
class ImageLoadContinuation : zl.h, Function2<Any?, Any?, Any?> {
    /**
     * Set once per instance. Values 0, 1 and 2 each have their own branch, and every other value
     * goes to the visibility-lock branch, so create must pass the same state on to the copy it
     * builds.
     */
    @JvmField
    val state: Int

    /**
     * Its real type depends on state, for example ImageData in state 0 and VisibilityStore in the
     * last branch; the casts in each branch rely on the constructor having paired it with the
     * matching extra.
     */
    @JvmField
    val input: Any?

    @JvmField
    val extra: Any?

    @JvmField
    var flag: Boolean = false

    /**
     * Always builds a state-1 instance; flag stays false here and is filled in by create from the
     * lambda's Boolean argument.
     */
    constructor(banner: l0_2, owner: a0_2, continuation: Continuation<*>?) : super(2, continuation) {
        state = 1
        input = banner
        extra = owner
    }

    /**
     * Generic form used by create for states 0 and 2, copying every payload unchanged.
     */
    constructor(
        input: Any?,
        extra: Any?,
        flag: Boolean,
        continuation: Continuation<*>?,
        state: Int
    ) : super(2, continuation) {
        this.state = state
        this.input = input
        this.extra = extra
        this.flag = flag
    }

    /**
     * Always builds a state-3 instance, which the else branches handle.
     */
    constructor(
        store: VisibilityStore,
        tag: String,
        continuation: Continuation<*>?,
        flag: Boolean
    ) : super(2, continuation) {
        state = 3
        input = store
        extra = tag
        this.flag = flag
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (state) {
            0 -> ImageLoadContinuation(input, extra, flag, completion, 0)

            1 -> {
                val continuation = ImageLoadContinuation(input as l0_2, extra as a0_2, completion)
                // The visibility value comes from each call's first argument rather than the
                // captured flag, so every invocation can carry a different value.
                continuation.flag = value as Boolean
                continuation
            }

            2 -> ImageLoadContinuation(input, extra, flag, completion, 2)

            else -> ImageLoadContinuation(input as VisibilityStore, extra as String, completion, flag)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (state) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ImageLoadContinuation).invokeSuspend(Unit)

            1 -> {
                val visible = p1 as Boolean
                (create(visible, p2 as Continuation<*>) as ImageLoadContinuation).invokeSuspend(Unit)
                // States 1 and the last branch discard the invokeSuspend result and return Unit,
                // while states 0 and 2 return it.
                Unit
            }

            2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ImageLoadContinuation).invokeSuspend(Unit)

            else -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as ImageLoadContinuation).invokeSuspend(Unit)
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (state) {
            0 -> {
                val downloader = extra as ImageDownloader
                sl.a_2.f(result)
                val image = input as ImageData?
                if (image is ImageData.Remote) {
                    val loader = downloader.imageLoader.value as ImageLoader
                    val remoteUrl = image.remoteUrl
                    val reduceHeight = flag
                    val context = loader.context
                    runCatching {
                        val options = BitmapFactory.Options()
                        var sampleSize = 1
                        options.inJustDecodeBounds = true
                        val display = WindowUtils.getWindowManager(context).defaultDisplay
                        val point = Point()
                        display.getSize(point)
                        // Bound is the shorter screen side capped at 1200. For example, a
                        // 1080x2340 screen gives maxWidth 1080, and with reduceHeight set the
                        // height bound is 1080/1.5 = 720, which is then capped to 700.
                        val maxWidth = Math.min(1200, Math.min(point.x, point.y))
                        var maxHeight = if (reduceHeight) (maxWidth / 1.5f).toInt() else maxWidth
                        if (maxHeight > 700) {
                            maxHeight = 700
                        }
                        val outWidth = options.outWidth
                        val outHeight = options.outHeight
                        // Doubles until both scaled sides fit, so the result is a power of two.
                        // For a 4000x3000 source against 1080x700, size 4 gives 1000 and 750,
                        // which still fails the height bound, and size 8 gives 500 and 375, which
                        // fits.
                        while (outWidth / sampleSize > maxWidth || outHeight / sampleSize > maxHeight) {
                            sampleSize *= 2
                        }
                        var file: File? = null
                        // If building the cache file throws, the error is logged and file stays
                        // null, and that null is passed to both loaders instead of stopping the
                        // load.
                        try {
                            file = File(com.bumptech.glide.g.h(context), com.bumptech.glide.g.s(remoteUrl))
                        } catch (e: Exception) {
                            Log.log(e)
                        }
                        // The cached copy is tried first, and download runs only when loadCached
                        // returns null; runCatching turns any thrown error into a failed Result.
                        ImageLoader.loadCached(file, reduceHeight, options)
                            ?: ImageLoader.download(remoteUrl, file, reduceHeight, options, sampleSize)
                    }.map { loaded ->
                        when (loaded) {
                            is BitmapImage -> ImageData.LocalDrawable(
                                BitmapDrawable(downloader.context.resources, loaded.bitmap)
                            )

                            is UriImage -> ImageData.LocalUri(Uri.parse(loaded.uri))
                        }
                    }
                } else {
                    // A non-remote image is wrapped as it is, and a null image makes the whole
                    // result null rather than a wrapped value.
                    image?.asSuccess()
                }
            }

            1 -> {
                sl.a_2.f(result)
                val isVisible = flag
                val banner = input as l0_2
                // When visible, p is tagged with ad_type "banner" only if it is non-null, and the
                // show callback fires only if t is set. When hidden, the hidden callback fires and
                // the owner's f is cancelled if it is non-null.
                if (isVisible) {
                    val event = banner.p
                    if (event != null) {
                        val recorder = banner.n
                        event.a("ad_type", "BANNER".lowercase())
                        recorder.b(event)
                    }
                    banner.t?.onAdShowSuccess(createAdInfo(banner.e))
                } else {
                    banner.t?.onAdHidden(createAdInfo(banner.e))
                    val job: h1_2? = (extra as a0_2).f as o1?
                    job?.cancel(null)
                }
                Unit
            }

            2 -> {
                sl.a_2.f(result)
                val storage = (input as GallerySaver).mediaStorage as MediaStorage
                val request = extra as SaveMediaRequest
                val isVideo = flag
                // The media type follows flag, VIDEO when true and PHOTO otherwise. Any Throwable
                // is caught, passed to cs.a_2.e.j(), and the branch returns null instead of
                // rethrowing.
                try {
                    com.bumptech.glide.d.r(
                        storage.context,
                        request.name,
                        Uri.parse(request.uri),
                        if (isVideo) MediaType.VIDEO else MediaType.PHOTO
                    )
                } catch (e: Throwable) {
                    cs.a_2.e.j().b(e)
                    null
                }
            }

            else -> {
                sl.a_2.f(result)
                val store = input as VisibilityStore
                val tag = extra as String

                // A missing tag and a target of the wrong type are logged separately under the
                // lockVisibility name. Only a VisibilityChanger receives the lock task, which is
                // posted to the main thread with flag as its value.
                val target = store.find(tag)
                if (target == null) {
                    VisibilityStore.logMissing(store, "lockVisibility", tag)
                } else if (VisibilityChanger::class.java.isInstance(target)) {
                    if (VisibilityChanger::class.java.isInstance(target)) {
                        MainThreadExecutor.runOnMainThread(
                            VisibilityLockTask(
                                target,
                                flag
                            )
                        )
                    }
                } else {
                    VisibilityStore.logInvalid(store, "lockVisibility", tag, "VisibilityChanger")
                }
                Unit
            }
        }
    }
}
