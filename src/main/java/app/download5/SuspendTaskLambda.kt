/*
 * Runs one of several unrelated suspend bodies behind a single `suspend (Any?) -> Any?` function,
 * chosen by `caseIndex`. Three untyped slots hold each case's inputs, and `invoke` passes its
 * argument to the cases that need one. Each case casts the slots and the argument to the types it
 * expects, so the constructor arguments must match the chosen case. A mismatch fails with a
 * `ClassCastException` when the case runs, not when the object is built.
 */
package app.download5

import ad.phase.AdPhaseListener
import ads.render.ImageRequest
import android.net.Uri
import app.async.tasks.SuspendTaskBlock
import app.async.tasks.SuspendTaskBlock as BackgroundBlock
import app.callback.CallbackAdapter
import app.diff.ItemDiffCallback
import app.download4.DownloadState
import app.download6.MediaViewerFragment
import app.download7.AdTagResolver
import app.downloads.ui.CacheViewModel
import io.ktor.client.statement.HttpResponse
import media.MediaLoader
import diff.DiffRunner
import app.params.RequestParams
import result.Result as ResolveContext
import app.social.MediaItemsInfo
import app.tasks.PlaybackSession
import ui.viewmodel.BaseViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.withContext
import org.zaldetra.taurusx.TaurusXAdapter

/**
 * Suspend block shared by several call sites; [caseIndex] selects which body runs.
 */
@OptIn(InternalCoroutinesApi::class)
class SuspendTaskLambda(
    private var firstArg: Any?,
    private val secondArg: Any?,
    private var thirdArg: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves `thirdArg` null, so use it only for cases that never read that slot.
     */
    constructor(firstArg: Any?, secondArg: Any?, caseIndex: Int) : this(firstArg, secondArg, null, caseIndex)

    /**
     * Fixes the case at 2 and puts the text and adapter in the slots that `requestTokenCase`
     * reads.
     */
    constructor(adapter: TaurusXAdapter, text: String) : this(null, text, adapter, 2)

    /**
     * Fills only `secondArg`, which matches the cases at 0 and 7, since they read nothing else.
     */
    constructor(viewModel: BaseViewModel, caseIndex: Int) : this(null, viewModel, null, caseIndex)

    /**
     * Cases 1, 2, 3, 6, 8 and 9 ignore `data`. Any `caseIndex` outside 0..12, including a negative
     * one, falls through to the timeout body.
     */
    override suspend fun invoke(data: Any?): Any? {
        return when (caseIndex) {
            0 -> loadTagsCase(data as List<*>)
            1 -> loadDocumentCase()
            2 -> requestTokenCase()
            3 -> bindPagesCase()
            4 -> launchPhaseCase(data as CoroutineScope)
            5 -> resolveTagCase(data as ResolveContext)
            6 -> sendValueCase()
            7 -> updateListCase(data as List<*>)
            8 -> fetchFileCase()
            9 -> fetchUriCase()
            10 -> collectFlowCase(data as CoroutineScope)
            11 -> collectSinkCase(data as CoroutineScope)
            12 -> receiveCase(data as WriterScope)
            else -> timeoutCase()
        }
    }

    /**
     * Filters the same list three times, and each filter drops items that are still downloading.
     * For example, an item that is not downloading, already has media and carries an unshown error
     * can go both to `processDownloads` and to `updateDownloadList`.
     */
    private suspend fun loadTagsCase(list: List<*>): Any? {
        val settings = this.secondArg as DownloadViewModel
        if (settings.downloadedFlag.active) {
            settings.processDownloads((list as List<DownloadState>).filter { !it.isDownloading && it.isAlreadyDownloadMedia })
        }
        if (settings.dismissFlag.active) {
            // Mode ordinal 0 does nothing. Ordinals 1 and 2 pass the mode along with the items
            // that need the user to ask or choose.
            val mode = settings.appPreferences.getMultipleMediaMode()
            when (mode.ordinal) {
                0 -> Unit
                1, 2 -> settings.handleDownloadChoice(mode, (list as List<DownloadState>).filter { !it.isDownloading && it.isNeedAskOrChooseMedia })
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // updateDownloadList runs whichever flags are set.
        settings.updateDownloadList((list as List<DownloadState>).filter { !it.isDownloading && it.error != null && !it.isErrorShowed })
        return Unit
    }

    private suspend fun loadDocumentCase(): Any? {
        val bus = this.firstArg as PlaybackSession
        (bus.ready as CompletableDeferred<*>).await()
        val key = this.secondArg as String
        val params = this.thirdArg as RequestParams
        return bus.client.request(key, params)
    }

    private suspend fun requestTokenCase(): Any? {
        val text = this.secondArg as String
        val adapter = this.thirdArg as TaurusXAdapter
        // Pairs the input text with the adapter's result so the caller can tell which text the
        // token belongs to.
        return Pair(text, adapter.getTokenAsync(text))
    }

    private suspend fun bindPagesCase(): Any? {
        val info = this.thirdArg as MediaItemsInfo
        val viewer = this.secondArg as MediaViewerFragment
        val runner = this.firstArg as DiffRunner
        // The page adapter's `intercept` may reshape the media list before the runner diffs it
        // against the adapter's current contents.
        val pageAdapter = viewer.viewerTabsDelegate.value
        val list = pageAdapter.intercept(info.media)
        runner.submit(pageAdapter, list, ItemDiffCallback())
        val index = com.bumptech.glide.h.t(info.media)
        val position = info.selectedMediaPosition
        // The range is inclusive on both ends. A negative position, such as -1, leaves the pager
        // where it is. The `false` argument jumps to the page without a smooth scroll.
        if (position in 0..index) {
            viewer.binding.viewPager.setCurrentItem(position, false)
        }
        return Unit
    }

    private suspend fun launchPhaseCase(scope: CoroutineScope): Any? {
        val host = this.firstArg
        val listener = this.secondArg as AdPhaseListener
        // `Main.immediate` runs the block at once when the caller is already on the main thread
        // and dispatches to it otherwise. `await` returns the block's result or rethrows its
        // failure.
        val deferred = scope.async(Dispatchers.Main.immediate, block = SuspendTaskBlock(listener, host, null, 21))
        return deferred.await()
    }

    private suspend fun resolveTagCase(context: ResolveContext): Any? {
        val resolver = this.firstArg as AdTagResolver
        val slotId = this.secondArg as String
        return resolver.resolveTags(slotId, context)
    }

    private suspend fun sendValueCase(): Any? {
        @Suppress("UNCHECKED_CAST")
        val channel = this.firstArg as SendChannel<Any?>
        // A failed send is reported as a closed result instead of being thrown.
        val result = runCatching { channel.send(this.secondArg) }
        // On success the result wraps `Unit`. On failure the closed result carries the exception
        // that `send` threw.
        return if (result.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            ChannelResult.closed(result.exceptionOrNull())
        }
    }

    private suspend fun updateListCase(list: List<*>): Any? {
        val vm = this.secondArg as CacheViewModel
        val state = vm.listState
        // The new map is computed on the IO dispatcher, and `update` then runs back in the
        // caller's context. A null result is passed to `update` as it is.
        val result = withContext(Dispatchers.IO, b_2(vm, list, null, 12))
        state.update(result as HashMap<String, app.downloads.items.DownloadItem>?)
        return Unit
    }

    private suspend fun fetchFileCase(): Any? {
        val loader = this.firstArg as MediaLoader
        val request = this.secondArg as ImageRequest
        // A result with no file and no exception falls back to `createMissingFileError`. When a
        // file is loaded, `thirdArg` must be non-null, and the file is registered with the cache
        // manager only if one exists.
        val result = loader.loadFile(request)
        val file = result.getOrNull()
        return if (file != null) {
            loader.cacheManager?.addHolder(file, this.thirdArg!!)
            Result.success(Uri.fromFile(file))
        } else {
            Result.failure(result.exceptionOrNull() ?: loader.createMissingFileError())
        }
    }

    private suspend fun fetchUriCase(): Any? {
        val loader = this.firstArg as MediaLoader
        val request = this.secondArg as ImageRequest
        val callback = this.thirdArg as CallbackAdapter
        // Suspends until the background block finishes and discards whatever it returns.
        withContext(loader.dispatchers.background(), BackgroundBlock(request, loader, callback, null, 23))
        return Unit
    }

    private suspend fun collectFlowCase(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val collector = this.firstArg as FlowCollector<Any?>
        @Suppress("UNCHECKED_CAST")
        val source = this.secondArg as ChannelFlow<Any?>
        // `produceImpl` starts the producer in the given scope, and `emitAll` forwards every
        // element until the channel closes.
        collector.emitAll(source.produceImpl(scope))
        return Unit
    }

    private suspend fun collectSinkCase(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = this.firstArg as suspend CoroutineScope.(FlowCollector<Any?>) -> Any?
        @Suppress("UNCHECKED_CAST")
        val collector = this.secondArg as FlowCollector<Any?>
        // Calls the stored block with the scope as its receiver and the collector as its argument,
        // and discards the block's result.
        block(scope, collector)
        return Unit
    }

    private suspend fun receiveCase(writer: WriterScope): Any? {
        val holder = this.secondArg as HttpResponse
        try {
            val channel = this.firstArg as ByteReadChannel
            // A limit of `Long.MAX_VALUE` copies until the source channel ends.
            channel.copyTo(writer.channel, Long.MAX_VALUE)
            return Unit
        } catch (e: CancellationException) {
            holder.cancel(e)
            throw e
        } catch (e: Throwable) {
            holder.cancel(CancellationException("Receive failed", e))
            throw e
        }
    }

    private suspend fun timeoutCase(): Any? {
        val request = this.secondArg as HttpRequestBuilder
        // Waits `firstArg` milliseconds; for example, 5000L cancels the job five seconds after
        // this body starts. If this coroutine is cancelled during the delay, the job is left
        // untouched.
        delay(this.firstArg as Long)
        val url = request.url.buildString()
        // Null when the request has no `HttpTimeout` capability, and the exception is still built
        // with the URL.
        val timeoutMillis = request.getCapabilityOrNull(HttpTimeout)?.requestTimeoutMillis
        val exception = HttpRequestTimeoutException(url, timeoutMillis)
        val logger = org.slf4j.LoggerFactory.getLogger("io.ktor.client.plugins.HttpTimeout")
        if (logger.isTraceEnabled) {
            logger.trace("Request timeout: ${request.url}")
        }
        val job = this.thirdArg as Job
        val message = exception.message!!
        // The job is cancelled with the exception's message and with the exception itself as the
        // cause, so code waiting on the job can see the timeout details.
        job.cancel(message, exception)
        return Unit
    }
}
