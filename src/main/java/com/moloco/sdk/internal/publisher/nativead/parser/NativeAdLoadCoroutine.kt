/*
 * Runs native and VAST ad work on coroutines. Native ads and IlrdTask jobs are processed
 * concurrently in a scope the caller passes in. A VAST load starts an analytics task and a loader
 * side by side, then merges their results into the VastAdLoadRequest, which is the shared state:
 * loadVast writes its loadResult and isLoaded and reports to the parent AdRendererHandle.
 * Rendering waits for the media session, and runTask runs executor tasks after a delay.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import com.moloco.sdk.internal.AdResult
import com.moloco.sdk.internal.ErrorResult
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.SuccessResult
import com.moloco.sdk.internal.ilrd.IlrdTask
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.internal.services.analytics.AnalyticsTask
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererHandle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdHandle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdLoadRequest
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastMediaSession
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastErrorCode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderResult
import app.bridge2.TypedDispatcher
import executors.TaskExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import mapping.toRendererAd
import parsing.NativeAdParser
import tasks.SuspendableRunnable

/**
 * Holds no per-instance state, so each method gets its scope, timeout and collaborators from its
 * caller.
 */
class NativeAdLoadCoroutine {

    companion object {
        private val TAG = "VastAdLoad"
    }

    // Parses a single native ad and pairs it with its result
    suspend fun parseOne(
        ad: NativeAdModel,
        context: Lazy<*>,
        timeoutMs: Long
    ): Pair<NativeAdModel, Any?> =
        ad to NativeAdParser.parse(nativeAd = ad, context = context, timeoutMs = timeoutMs)

    /**
     * Starts one async job per ad and awaits them all, so results keep the input order; an empty
     * list gives an empty result, and awaitAll fails as soon as any job fails.
     */
    suspend fun parseAll(
        scope: CoroutineScope,
        ads: List<NativeAdModel>,
        context: Lazy<*>,
        timeoutMs: Long
    ): List<Pair<NativeAdModel, Any?>> =
        ads.map { ad -> scope.async { parseOne(ad, context, timeoutMs) } }.awaitAll()

    /**
     * Works like parseAll but runs one IlrdTask per ad and returns only the task results, not
     * paired with their ads.
     */
    suspend fun parseAllIlrd(
        scope: CoroutineScope,
        ads: List<NativeAdModel>,
        context: Any,
        timeoutMs: Long
    ): List<Any?> =
        ads.map { ad ->
            scope.async { IlrdTask(ad, context, timeoutMs).run() }
        }.awaitAll()

    // Runs the analytics and loader tasks in parallel; a timeout of the main load cancels the loader
    suspend fun loadVast(
        scope: CoroutineScope,
        vastLoadRequest: VastAdLoadRequest,
        parent: AdRendererHandle,
        timeoutMs: Long,
    ) {
        // A request that already holds a SuccessResult is reported as loaded again without
        // starting either task.
        if (vastLoadRequest.loadResult is SuccessResult) {
            parent.onLoaded()
            return
        }

        val analyticsDeferred = scope.async {
            AnalyticsTask(timeoutMs = timeoutMs, vastLoadRequest = vastLoadRequest).run()
        }

        // This is null when the bid has no player media, and the loader then receives a null
        // vastAd.
        val rendererAd = vastLoadRequest.bid.ext.player?.media?.let { it.toRendererAd() }
        val loaderDeferred = scope.async {
            VastAdLoader(timeoutMs = timeoutMs, vastAd = rendererAd, request = vastLoadRequest).run()
        }

        // Only a TimeoutCancellationException from the analytics job is caught here. It cancels
        // the loader, stores the timeout error on the request and reports it to the parent. Any
        // other exception propagates to the caller.
        val analyticsResult: AdResult = try {
            analyticsDeferred.await()
        } catch (_: TimeoutCancellationException) {
            MolocoLogger.debug(TAG, "main VAST ad didn't load due to timeout")
            loaderDeferred.cancel()
            val error = VastErrorCode.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR
            vastLoadRequest.loadResult = ErrorResult(error)
            parent.onLoadError(error)
            return
        }

        when (analyticsResult) {
            is SuccessResult -> {
                // Casting here assumes the analytics success carries a VastRenderResult. The
                // loader is awaited only after this, so onLoaded fires only once both jobs have
                // finished and been merged.
                val renderResult = analyticsResult.value as VastRenderResult
                val vastMarkup = loaderDeferred.await()
                val merged = VastRenderResult.Companion.create(renderResult, vastMarkup)
                vastLoadRequest.loadResult = SuccessResult(merged)
                // The flag is set after loadResult is written, so code that sees isLoaded become
                // true can already read the merged result.
                vastLoadRequest.isLoaded.value = true
                parent.onLoaded()
            }

            is ErrorResult -> vastLoadRequest.handleError(
                loaderDeferred, parent, analyticsResult.error as AdLoadError
            )
        }
    }

    // Waits for the media session, then starts the ad's render handle if it has one
    suspend fun renderVast(
        session: VastMediaSession,
        handle: VastAdHandle,
        parent: AdRendererHandle,
        timeoutMs: Long,
    ) {
        session.awaitReady()
        // If the handle has no render handle, the method returns without notifying the parent.
        val display = VastAdHandle.renderHandle(handle) ?: return
        display.start(
            timeoutMs,
            TypedDispatcher(16, parent, false, handle)
        )
    }

    // Waits for the delay, runs the task (suspending for a SuspendableRunnable), then releases it
    suspend fun runTask(
        scope: CoroutineScope,
        frameworkExecutor: TaskExecutor,
        task: Runnable,
        delayMs: Long
    ) {
        try {
            // A delay of zero or less runs the task at once.
            if (delayMs > 0) delay(delayMs)
            try {
                // A plain Runnable runs on the current thread. A SuspendableRunnable is skipped if
                // its cancelled flag is set, and otherwise runs in the scope's coroutine context.
                if (task !is SuspendableRunnable) {
                    task.run()
                } else if (!task.cancelled.get()) {
                    task.runSuspend(scope.coroutineContext)
                }
            } catch (_: Throwable) {
            }
        } finally {
            // The task is released whether it ran, was skipped, threw, or the delay was cancelled.
            // Errors from release are ignored.
            try { frameworkExecutor.release(task) } catch (_: Throwable) {}
        }
    }
}
