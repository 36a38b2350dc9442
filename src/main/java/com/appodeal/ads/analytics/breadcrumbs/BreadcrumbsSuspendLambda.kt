/*
 * Packs many small suspend bodies into one SuspendLambda subclass, where each body reads the
 * single captured subject. invoke calls create, which builds a fresh instance holding the given
 * value, then runs invokeSuspend directly with a successful Unit result, so no body suspends. Most
 * bodies are predicates that cast the subject and test it, for example whether a set is non-empty,
 * a weak reference is alive, the network is enabled or a value is non-null. Other bodies log,
 * reset a controller or map a Post to a PostItem. Any index outside 0..25 is normalized to 26 and
 * ends in the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.appodeal.ads.analytics.breadcrumbs

import app.billing.BillingError
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.network.NetworkState
import com.appodeal.ads.regulator.RegulatorState
import com.appodeal.ads.regulator.RegulatorStateRequired
import com.appodeal.advertising.AdvertisingInfo
import com.appodeal.advertising.AdvertisingInfoImpl
import com.moloco.sdk.internal.g
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.x_2
import post.PostType
import app.relations.DownloadRecord
import io.sentry.android.core.h0_2
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import logging.FileLogger
import app.post.model.PostItem
import app.post.model.SharedItem
import app.post.Post

// Holds several suspend lambda bodies, selected by [stateIndex].
class BreadcrumbsSuspendLambda constructor(
    arity: Int,
    val stateIndex: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts this to its own expected type, so a value of the wrong type throws
     * ClassCastException.
     */
    var subject: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // The index is clamped: for example -1 or 40 becomes 26, and the arity is always 2.
        return BreadcrumbsSuspendLambda(2, if (stateIndex in 0..25) stateIndex else 26, continuation)
            .also { it.subject = value } as Continuation<Unit>
    }

    /**
     * Both branches run a fresh instance. For 0..25 the body's result is returned, while for other
     * indexes it is discarded and null is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return if (stateIndex in 0..25) {
            (create(p1, p2 as Continuation<*>) as BreadcrumbsSuspendLambda).invokeSuspend(Result.success(Unit))
        } else {
            (create(p1, p2 as Continuation<*>) as BreadcrumbsSuspendLambda).invokeSuspend(Result.success(Unit))
            null
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateIndex) {
            0, 1, 2, 3, 7, 8, 9 -> {
                // getOrThrow would rethrow a failed result, but invoke always passes
                // success(Unit), so execution continues.
                result.getOrThrow()
                // For example, an empty set gives false and a one-element set gives true.
                return (subject as Set<*>).isNotEmpty()
            }
            4 -> {
                result.getOrThrow()
                val reference = subject as WeakReference<*>
                logInternal("ContextProvider", "AwaitResumedActivity: ${reference.get()}")
                // The referent is logged before the test, and the result is true only while it has
                // not been cleared.
                return reference.get() != null
            }
            5 -> {
                result.getOrThrow()
                return subject as NetworkState == NetworkState.Enabled
            }
            6 -> {
                result.getOrThrow()
                val regulatorState = subject as RegulatorState
                return regulatorState is RegulatorStateRequired
            }
            10 -> {
                result.getOrThrow()
                return subject as AdvertisingInfo is AdvertisingInfoImpl
            }
            11 -> {
                result.getOrThrow()
                // The cast is nullable, so a null subject gives false instead of throwing.
                return (subject as g?) != null
            }
            12, 13, 21 -> {
                result.getOrThrow()
                return (subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?) != null
            }
            14 -> {
                result.getOrThrow()
                return (subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d?) != null
            }
            15 -> {
                result.getOrThrow()
                val (apiContract, errorDetails) = subject as Pair<*, *>
                // The first element must be a Boolean. For example, (false, null) gives false,
                // while (true, null) and (false, x) give true.
                return apiContract as Boolean || errorDetails != null
            }
            16 -> {
                result.getOrThrow()
                val (apiContract, errorInfo) = subject as Pair<*, *>
                return apiContract as Boolean || errorInfo != null
            }
            17 -> {
                result.getOrThrow()
                return (subject as f0_2?) != null
            }
            18 -> {
                result.getOrThrow()
                val (apiContract, rendererError) = subject as Pair<*, *>
                return apiContract as Boolean || rendererError != null
            }
            19 -> {
                result.getOrThrow()
                val ad = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                // touches VastActivity's static state
                VastActivity.i_3
                // The VastActivity access above always runs before this type-and-identity test on
                // the subject.
                return ad is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c ||
                        ad == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d
            }
            20 -> {
                result.getOrThrow()
                val state = subject as x_2
                val controller = when (state) {
                    is t_2 -> state.a
                    is u_2 -> state.a
                    else -> null
                }
                // Only t_2 and u_2 states yield a controller to reset, and any other state is a
                // no-op. This branch returns Unit rather than a Boolean.
                controller?.reset()
                return Unit
            }
            22 -> {
                // In cases 22 to 25 the cast comes before getOrThrow, so a subject of the wrong
                // type fails first.
                val record = subject as DownloadRecord
                result.getOrThrow()
                return io.sentry.config.a_2.C(record)
            }
            23 -> {
                val error = subject as BillingError
                result.getOrThrow()
                // The logged line carries the error's type and code.
                FileLogger.LOCK.getLogger().log("BillingServiceError:type=${error.type}:code=${error.code}")
                return Unit
            }
            24 -> {
                val post = subject as Post
                result.getOrThrow()
                val postInfo = post.postInfo
                val thumbnailPath = postInfo?.thumbnailPath
                // A missing postInfo gives a null thumbnail and the UNKNOWN type.
                val type = postInfo?.type ?: PostType.UNKNOWN
                val downloadPostInfo = post.downloadPostInfo
                // With no downloadPostInfo, both counts default to 0 and every visibility flag to
                // false.
                val countDownloadedMedia = downloadPostInfo?.countDownloadedMedia ?: 0
                val countMedia = downloadPostInfo?.countMedia ?: 0
                // The progress, downloaded-count and cancel flags all mirror isDownloading.
                val isProgressVisible = downloadPostInfo?.isDownloading ?: false
                val isCountDownloadedChildVisible = downloadPostInfo?.isDownloading ?: false
                // For example, a stopped download with 3 of 5 media, no error and isErrorViewed
                // false gives true. A running download with a non-null error also gives true, and
                // any case with isErrorViewed true gives false.
                val isErrorVisible = downloadPostInfo?.let {
                    (!it.isDownloading && it.countDownloadedMedia != it.countMedia || it.error != null) && !it.isErrorViewed
                } ?: false
                val isCancelVisible = downloadPostInfo?.isDownloading ?: false
                val isPostTypeVisible = downloadPostInfo?.let {
                    // The type shows for a stopped download of a STORIES, CAROUSEL or VIDEO post. An
                    // unlisted type makes invokeSuspend return null instead of a PostItem.
                    !it.isDownloading && when (postInfo?.type ?: PostType.UNKNOWN) {
                        PostType.UNKNOWN, PostType.PHOTO -> false
                        PostType.STORIES, PostType.CAROUSEL, PostType.VIDEO -> true
                        else -> {
                            h0_2.p()
                            return null
                        }
                    }
                } ?: false
                val shared = SharedItem(post)
                return PostItem(
                    thumbnailPath,
                    type,
                    countDownloadedMedia,
                    countMedia,
                    isProgressVisible,
                    isCountDownloadedChildVisible,
                    isErrorVisible,
                    isCancelVisible,
                    isPostTypeVisible,
                    shared,
                )
            }
            25 -> {
                val playbackState = subject as vm.j1_2
                result.getOrThrow()
                // Every state except START yields true.
                return playbackState != vm.j1_2.START
            }
            else -> {
                result.getOrThrow()
                val response = (subject as bk.a_2)
                    .a().c()
                // When the attribute lookup returns a non-null value, h0_2.f() runs first; the
                // branch returns null either way.
                if (response.attributes.d(xj.b_2.b) != null) {
                    h0_2.f()
                }
                return null
            }
        }
    }
}
