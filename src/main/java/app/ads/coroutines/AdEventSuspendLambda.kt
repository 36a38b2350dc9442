/*
 * Runs one of several small coroutine bodies chosen by lambdaId, each acting on a differently
 * typed target. The bodies rebuild an AdBatchLoader's selection media, react to the app moving
 * between foreground and background, tear down a consent form's WebView, push a viewability flag
 * into value holders or MRAID bridge scripts, call helpers with an Activity or the flag, send VAST
 * tracking lists and seed a request attribute. create copies lambdaId, target and flag into a
 * fresh instance bound to a completion. invoke builds such an instance and calls invokeSuspend
 * once, and invokeSuspend rethrows any failed result before doing the branch's work.
 */
package app.ads.coroutines

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.WebView
import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.d0_2
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.m3_2
import com.appodeal.ads.q_2
import com.appodeal.ads.s3_2
import com.appodeal.ads.utils.Log
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentStatus
import com.appodeal.consent.form.ConsentActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.a0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2
import continuations.SuspendLambda
import app.gallery.SelectionMediaItem
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.PrivacyLog
import plugins.PluginKeys
import references.ReferenceHolder
import requests.RequestSpec
import results.Results
import model.selection.SelectionMedia

/** Suspend body shared by several callers; [lambdaId] selects which one runs. */
class AdEventSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Never changes after construction and drives all three dispatches; the last constructor fixes
     * it at 10, which lands in every else branch.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Cast to a branch-specific type wherever it is read; in the default branch create replaces it
     * with the value argument, which invoke passes as a RequestSpec.
     */
    @JvmField
    var target: Any? = null

    /**
     * create overwrites it from the value argument for branches 1, 3, 4, 5, 6 and 9; branches 0,
     * 2, 7, 8 and the default keep the flag given at construction.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Each constructor passes arity 2 to SuspendLambda, matching the two arguments invoke takes.
     */
    constructor(lambdaId: Int, target: Any?, continuation: Continuation<*>?) : super(2, continuation) {
        this.lambdaId = lambdaId
        this.target = target
    }

    constructor(target: Any?, flag: Boolean, continuation: Continuation<*>?, lambdaId: Int) : super(2, continuation) {
        this.lambdaId = lambdaId
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, continuation: Continuation<*>?, lambdaId: Int) : super(2, continuation) {
        this.lambdaId = lambdaId
        this.flag = flag
        this.target = target
    }

    /**
     * Leaves target null, so create must fill target before invokeSuspend can cast it.
     */
    constructor(flag: Boolean, continuation: Continuation<*>?) : super(2, continuation) {
        this.lambdaId = 10
        this.flag = flag
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        // A target of the wrong type fails here with ClassCastException. For lambdaId 3 with value
        // true, the copy's flag is true whatever this instance's flag was.
        return when (lambdaId) {
            0 -> AdEventSuspendLambda(target as AdBatchLoader, flag, completion, 0)
            1 -> {
                val lambda = AdEventSuspendLambda(1, target as s3_2, completion)
                lambda.flag = value as Boolean
                lambda
            }
            2 -> AdEventSuspendLambda(flag, target as com.appodeal.consent.form.k, completion, 2)
            3 -> {
                val lambda = AdEventSuspendLambda(3, target as z_2, completion)
                lambda.flag = value as Boolean
                lambda
            }
            4 -> {
                val lambda = AdEventSuspendLambda(4, target as a0_2, completion)
                lambda.flag = value as Boolean
                lambda
            }
            5 -> {
                val lambda = AdEventSuspendLambda(
                    5,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.k,
                    completion
                )
                lambda.flag = value as Boolean
                lambda
            }
            6 -> {
                val lambda = AdEventSuspendLambda(
                    6,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b_2,
                    completion
                )
                lambda.flag = value as Boolean
                lambda
            }
            7 -> AdEventSuspendLambda(flag, target as Activity, completion, 7)
            8 -> AdEventSuspendLambda(
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k,
                flag,
                completion,
                8
            )
            9 -> {
                val lambda = AdEventSuspendLambda(
                    9,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f,
                    completion
                )
                lambda.flag = value as Boolean
                lambda
            }
            else -> {
                val lambda = AdEventSuspendLambda(flag, completion)
                lambda.target = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must match the type cast in its branch, though branches 0, 7 and 8 ignore its value
        // and branch 2 ignores p1 entirely; only branch 0 returns a result, its SelectionMedia,
        // and the rest return Unit.
        when (lambdaId) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as AdEventSuspendLambda).invokeSuspend(Unit)
            1 -> {
                val foreground = p1 as Boolean
                val continuation = p2 as Continuation<*>
                // Built directly rather than through create, giving the same instance create would
                // return for branch 1.
                val lambda = AdEventSuspendLambda(1, target as s3_2, continuation)
                lambda.flag = foreground
                lambda.invokeSuspend(Unit)
                return Unit
            }
            2 -> {
                val continuation = p2 as Continuation<*>
                val lambda = AdEventSuspendLambda(flag, target as com.appodeal.consent.form.k, continuation, 2)
                lambda.invokeSuspend(Unit)
                return Unit
            }
            3, 4, 5, 6, 9 -> {
                val lambda = create(p1 as Boolean, p2 as Continuation<*>) as AdEventSuspendLambda
                lambda.invokeSuspend(Unit)
                return Unit
            }
            7, 8 -> {
                val lambda = create(p1 as CoroutineScope, p2 as Continuation<*>) as AdEventSuspendLambda
                lambda.invokeSuspend(Unit)
                return Unit
            }
            else -> {
                val lambda = create(p1 as RequestSpec, p2 as Continuation<*>) as AdEventSuspendLambda
                lambda.invokeSuspend(Unit)
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        when (lambdaId) {
            0 -> {
                Results.throwOnFailure(result)
                val loader = target as AdBatchLoader
                val currentMedia = loader.resultState.value as SelectionMedia
                // Copies every current item with copyWith using flag and false, keeping order, and
                // pairs the list with pageIndex; three items, flag true and pageIndex 2 give media
                // of three copies at page 2, and no items give an empty list.
                val currentItems = (loader.resultState.value as SelectionMedia).items as Iterable<*>
                val list = ArrayList<SelectionMediaItem>()
                val flag = this.flag
                for (item in currentItems) {
                    list.add(SelectionMediaItem.copyWith(item as SelectionMediaItem, flag, false, 61))
                }
                val pageIndex = loader.pageIndex
                return SelectionMedia(list, pageIndex)
            }
            1 -> {
                Results.throwOnFailure(result)
                val foreground = this.flag
                logInternal("AdLifecycleTracker", "Application state changed: foreground=$foreground")
                val tracker = target as s3_2
                // Foreground stores the current time in tracker.d; the resume work runs only when
                // g was true, and getAndSet(false) keeps repeated foreground events from running
                // it again until g is set true once more.
                if (foreground) {
                    tracker.d = System.currentTimeMillis()
                    if ((tracker.g as AtomicBoolean).getAndSet(false)) {
                        Log.log("SDK", "Resume")
                        AppodealAnalytics.internalEvent(com.appodeal.ads.adapters.applovin_max.a_2(11))
                        // Every entry of the list in d0_2.i_3 must be a q_2, or the cast inside
                        // the loop throws.
                        val iterator = (d0_2.i_3.value as List<*>).iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as q_2).x()
                        }
                        tracker.a.launch(block = m3_2(tracker, null, 1))
                    }
                } else {
                    // Backgrounding cancels any job still held in c before launching the next on
                    // Dispatchers.Default, so c only refers to the latest job.
                    val job = tracker.c
                    if (job != null) {
                        job.cancel(null)
                    }
                    tracker.c = tracker.a.launch(Dispatchers.Default, block = m3_2(tracker, null, 0))
                }
                return Unit
            }
            2 -> {
                Results.throwOnFailure(result)
                PrivacyLog.log("[ConsentForm] - onConsentFormDismissed called with result: " + this.flag, null)
                // Consent is recorded as obtained and ReferenceHolder cleared whatever flag holds;
                // flag only appears in the log.
                val activityReference: WeakReference<*>? = ConsentActivity.b
                ReferenceHolder.set(null)
                ConsentManager.setConsentInformation(com.appodeal.consent.b_2(ConsentStatus.Obtained))
                val form = target as com.appodeal.consent.form.k
                val webView: WebView? = form.d_3
                // Teardown runs only when a WebView exists, and d_3 is nulled either way so a
                // second dismissal skips it; CookieManager is process-wide, so removeAllCookies
                // clears cookies for every WebView in the app, not just this form's.
                if (webView != null) {
                    PrivacyLog.log("[WebView] - dismiss", null)
                    webView.clearCache(true)
                    webView.clearHistory()
                    CookieManager.getInstance().removeAllCookies(null)
                    webView.clearFormData()
                    webView.destroy()
                }
                form.d_3 = null
                return Unit
            }
            3 -> {
                Results.throwOnFailure(result)
                // Branches 3 and 4 write the flag straight into a value holder on their target.
                val flag = this.flag
                (target as z_2).b.value = flag
                return Unit
            }
            4 -> {
                Results.throwOnFailure(result)
                val flag = this.flag
                (target as a0_2).x.value = flag
                return Unit
            }
            5 -> {
                Results.throwOnFailure(result)
                // Branches 5 and 6 send the same script text, e.g. false gives
                // mraidbridge.setIsViewable(false), to an object held by their target.
                val flag = this.flag
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.k).h
                    .e("mraidbridge.setIsViewable($flag)")
                return Unit
            }
            6 -> {
                Results.throwOnFailure(result)
                val flag = this.flag
                val bridge = (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b_2).e_3
                bridge.evaluate("mraidbridge.setIsViewable($flag)")
                return Unit
            }
            7 -> {
                Results.throwOnFailure(result)
                // Only a true flag calls the helper with the Activity; false does nothing.
                if (this.flag) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u_2.a(target as Activity)
                }
                return Unit
            }
            8 -> {
                Results.throwOnFailure(result)
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k).b(this.flag)
                return Unit
            }
            9 -> {
                Results.throwOnFailure(result)
                val flag = this.flag
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f
                val key = renderer.i
                val trackers = renderer.w
                // True sends the list in trackers.f and false the list in trackers.e, both with
                // renderer.z as position and renderer.i as key; a null list sends nothing.
                if (flag) {
                    val position: Int? = renderer.z
                    val urls = trackers.f
                    if (urls != null) {
                        trackers.k.a(urls as List<String>, null, position, key)
                    }
                } else {
                    val position: Int? = renderer.z
                    val urls = trackers.e
                    if (urls != null) {
                        trackers.k.a(urls as List<String>, null, position, key)
                    }
                }
                return Unit
            }
            else -> {
                Results.throwOnFailure(result)
                val attributes = (target as RequestSpec).attributes
                val flagKey = PluginKeys.flagKey
                val flag = this.flag
                // computeIfAbsent keeps any value already stored under flagKey, so an existing
                // false stays false even when this flag is true.
                attributes.computeIfAbsent(flagKey) { flag }
                return Unit
            }
        }
    }
}
