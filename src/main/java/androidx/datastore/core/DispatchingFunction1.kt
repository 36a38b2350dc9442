/*
 * Packs many unrelated one-argument callbacks into one class. The constructor stores up to three
 * captured values and a kind number. Each call to invoke casts those values, and its single
 * argument, to the types that kind expects and then runs that kind's work. The work covers
 * following a switching LiveData source, lifecycle effects, a SQLite delete, binding list rows,
 * filling a notification builder, and turning an HttpURLConnection into a Ktor response. All four
 * properties are read-only, so an instance runs the same branch on every call. Values of the wrong
 * type make invoke throw at the cast rather than at construction.
 */
package androidx.datastore.core

import ru.zendetec.pinterest.downloader.R
import render.ItemViewHolder

import android.app.PendingIntent
import android.view.View

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.l
import androidx.lifecycle.compose.o
import androidx.lifecycle.compose.p
import androidx.sqlite.db.SupportSQLiteDatabase

import binding.ItemDrawerImageBinding
import binding.ItemDrawerSettingsBinding
import binding.LayoutChatAiVideoGenierateErrorBinding
import binding.LayoutFlowButtonBinding
import app.binding.ItemBinding

import io.ktor.utils.io.jvm.javaio.toByteReadChannel

import chat.ChatDrawerAdapter

import clicks.AdapterClickListener

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hc
import com.inmobi.media.be_2
import com.inmobi.media.ya_2

import drawer.DrawerImageItem

import io.ktor.client.engine.HttpClientEngineConfig

import flow.FlowButtonItem
import flow.FlowClickAction

import http.client.HttpRequestData
import http.client.HttpResponseData
import http.client.ResponseAdapters

import io.bidmachine.w1
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import listeners.AdapterClickHandler

import nativead.NativeAdParser

import options.SettingsItem

import payloads.PayloadUtils

import preview.PreviewAdapter

import settings.SettingsDrawerAdapter

import app.tasks2.PendingTask

import video.VideoErrorItem

import app.downloads.items.WorkerInfoItem

/**
 * One-argument function that runs one of several small callbacks, chosen by [kind],
 * with up to three captured values.
 */
class DispatchingFunction1(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes the block last but stores it first, so kinds 3 and 4 read the block from arg0 and the
     * lifecycle owner from arg1.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        repeatOnLifecycleEffect: LifecycleOwner,
        block: Function1<*, *>,
        kind: Int,
    ) : this(block, lifecycleOwner, repeatOnLifecycleEffect, kind)

    /**
     * Always builds kind 13, with the coroutine context, the request and the request time as the
     * three captured values, in that order.
     */
    constructor(
        requestContext: CoroutineContext,
        request: HttpRequestData,
        sslContextFactory: HttpClientEngineConfig,
        loggerFactory: GMTDate,
    ) : this(requestContext, request, loggerFactory, 13)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 passes the three captured values on to SimpleActor.a, together with the
            // argument read as a Throwable that may be null.
            0 -> SimpleActor.a(
                arg0 as (Throwable?) -> Unit,
                arg1 as SimpleActor<Any?>,
                arg2 as (Any?, Throwable?) -> Unit,
                p1 as Throwable?,
            )

            // Kind 1 makes result follow whichever LiveData the captured mapping returns for each
            // input, and arg1 holds the current source across calls. Say x maps to source A and
            // then y also maps to A: the second call changes nothing, because sources are compared
            // by identity and A keeps its observer. If z then maps to B, A is removed and B is
            // added, so result mirrors only B. A null mapping removes the old source and adds
            // none.
            1 -> {
                val liveData = arg1 as Ref.ObjectRef<Any?>
                val result = arg2 as MediatorLiveData<Any?>
                val newLiveData = (arg0 as (Any?) -> Any?)(p1) as LiveData<Any?>?
                if (liveData.element !== newLiveData) {
                    (liveData.element as LiveData<Any?>?)?.let { result.removeSource(it) }
                    liveData.element = newLiveData
                    newLiveData?.let { result.addSource(it) { value -> result.value = value } }
                }
                Unit
            }

            // Kinds 2 to 4 each run a lifecycle effect inside the DisposableEffectScope that
            // arrives as the argument.
            2 -> o(
                arg0 as LifecycleOwner,
                arg1 as Lifecycle.Event,
                arg2 as State<() -> Unit>,
                p1 as DisposableEffectScope,
            )

            3 -> p(
                arg1 as LifecycleOwner,
                arg2 as LifecycleStartStopEffectScope,
                arg0 as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult,
                p1 as DisposableEffectScope,
            )

            4 -> l(
                arg1 as LifecycleOwner,
                arg2 as LifecycleResumePauseEffectScope,
                arg0 as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult,
                p1 as DisposableEffectScope,
            )

            // Kind 5 deletes rows from the table named in arg0 that match the where clause in
            // arg1, with its bound values in arg2, and returns how many rows were deleted. A null
            // clause deletes every row.
            5 -> (p1 as SupportSQLiteDatabase).delete(
                arg0 as String,
                arg1 as String?,
                arg2 as Array<Any?>?,
            )

            // Kind 6 binds a drawer image row. Each of the image, title, subtitle and button is
            // filled from the item and then shown or set to GONE by its own flag, so a hidden part
            // takes no space in the layout.
            6 -> {
                val binding = arg0 as ItemDrawerImageBinding
                val holder = arg1 as ItemViewHolder
                val drawerAdapter = arg2 as ChatDrawerAdapter
                val image = binding.image
                val subtitle = binding.subtitle
                val title = binding.title
                val button = binding.button
                com.bumptech.glide.e.t(image, (holder.item as DrawerImageItem).imageUrl, null)
                image.visibility =
                    if ((holder.item as DrawerImageItem).showImage) View.VISIBLE else View.GONE
                title.setText((holder.item as DrawerImageItem).title)
                title.visibility =
                    if ((holder.item as DrawerImageItem).showTitle) View.VISIBLE else View.GONE
                subtitle.setText((holder.item as DrawerImageItem).subtitle)
                subtitle.visibility =
                    if ((holder.item as DrawerImageItem).showSubtitle) View.VISIBLE else View.GONE
                button.setText((holder.item as DrawerImageItem).buttonText)
                button.visibility =
                    if ((holder.item as DrawerImageItem).showButton) View.VISIBLE else View.GONE
                // Set on every bind, so it replaces the listener left over from the holder's
                // previous item.
                button.setOnClickListener(AdapterClickListener(1, drawerAdapter, holder))
                Unit
            }

            // Kind 7 binds a settings row whose only view is a button. Its text is the item's
            // title, resolved against the row's context.
            7 -> {
                val binding = arg0 as ItemDrawerSettingsBinding
                val holder = arg1 as ItemViewHolder
                val drawerAdapter = arg2 as SettingsDrawerAdapter
                val button = binding.button
                button.setText(NativeAdParser.text((holder.item as SettingsItem).title, holder.itemView.context))
                button.setOnClickListener(AdapterClickListener(7, drawerAdapter, holder))
                Unit
            }

            // Kind 8 only toggles the two icons and sets the click handler; it sets no text on the
            // button.
            8 -> {
                val binding = arg0 as LayoutFlowButtonBinding
                val holder = arg1 as ItemViewHolder
                val previewAdapter = arg2 as PreviewAdapter
                binding.leadingIcon.visibility =
                    if ((holder.item as FlowButtonItem).showLeadingIcon) View.VISIBLE else View.GONE
                binding.trailingIcon.visibility =
                    if ((holder.item as FlowButtonItem).showTrailingIcon) View.VISIBLE else View.GONE
                binding.button.setOnClickListener(AdapterClickHandler(previewAdapter, 29))
                Unit
            }

            // Kind 9 fills the notification builder passed as the argument. A null title leaves
            // both the title and the ticker unset, while a null content text or intent is passed
            // on as it is.
            9 -> {
                val title = arg0 as String?
                val content = arg1 as String?
                val contentIntent = arg2 as PendingIntent?
                val builder = p1 as NotificationCompat.Builder
                if (title != null) {
                    builder.setContentTitle(title)
                    builder.setTicker(title)
                }
                builder.setContentText(content)
                builder.setSmallIcon(R.drawable.ic_notification)
                // Not ongoing and auto-cancelled, so the user can swipe the notification away, and
                // a tap both fires the content intent and dismisses it.
                builder.setOngoing(false)
                builder.setAutoCancel(true)
                builder.setSilent(false)
                builder.setDefaults(1)
                builder.setContentIntent(contentIntent)
                builder.setPriority(1)
                Unit
            }

            10 -> {
                val binding = arg0 as LayoutChatAiVideoGenierateErrorBinding
                val holder = arg1 as ItemViewHolder
                val dialog = arg2 as androidx.compose.runtime.snapshots.h
                binding.errorView.bind(
                    w1.z((holder.item as VideoErrorItem).message, holder.itemView.context),
                    (holder.item as VideoErrorItem).action,
                    FlowClickAction(20, dialog, holder),
                )
                Unit
            }

            11 -> Hc.a(
                arg0 as Hc,
                arg1 as be_2,
                arg2 as AdMetaInfo,
                p1 as InMobiNative,
            )

            12 -> ya_2.a(
                arg0 as ya_2,
                arg1 as String,
                arg2 as PendingTask,
                p1 as Throwable?,
            )

            13 -> {
                // Builds the response data from a connected HttpURLConnection
                val callContext = arg0 as CoroutineContext
                val request = arg1 as HttpRequestData
                val requestTime = arg2 as GMTDate
                val connection = p1 as HttpURLConnection
                // Reading responseCode makes the connection send the request if it has not been
                // sent yet, so an IOException can surface here before any body handling.
                val responseCode = connection.responseCode
                val responseMessage: String? = connection.responseMessage
                val status: HttpStatusCode
                // A status line with a reason phrase is used as sent. Without one, a known code
                // such as 404 gets its standard description, and a code missing from the list,
                // such as 599, gets the fixed unknown text.
                if (responseMessage != null) {
                    status = HttpStatusCode(responseCode, responseMessage)
                } else {
                    val known = HttpStatusCode.allStatusCodes.firstOrNull { it.value == responseCode }
                    status = known ?: HttpStatusCode(responseCode, "Unknown Status Code")
                }
                val body: ByteReadChannel
                // 204 and 304 responses carry no body, so the connection's stream is never opened
                // for them.
                if (com.bumptech.glide.h.y(*arrayOf(HttpStatusCode.NoContent.value, HttpStatusCode.NotModified.value))
                        .contains(responseCode)
                ) {
                    body = ByteReadChannel.Empty
                } else {
                    var stream: BufferedInputStream? = null
                    // For codes of 400 and above, HttpURLConnection throws from inputStream, and
                    // the catch reads the error stream instead. A 404, for example, returns the
                    // server's error page as the body rather than failing.
                    try {
                        val inputStream: InputStream? = connection.inputStream
                        if (inputStream != null) {
                            stream = if (inputStream is BufferedInputStream) {
                                inputStream
                            } else {
                                // Wrapped in an 8192-byte buffer unless the stream already
                                // buffers.
                                BufferedInputStream(inputStream, 8192)
                            }
                        }
                    } catch (exception: IOException) {
                        val errorStream: InputStream? = connection.errorStream
                        if (errorStream != null) {
                            stream = if (errorStream is BufferedInputStream) {
                                errorStream
                            } else {
                                BufferedInputStream(errorStream, 8192)
                            }
                        }
                    }
                    // If neither stream is available the body is an empty channel, never null.
                    // Otherwise the stream is read within callContext.
                    body = if (stream != null) {
                        stream.toByteReadChannel(callContext)
                    } else {
                        ByteReadChannel.Empty
                    }
                }
                // HttpURLConnection lists the status line under a null key. It becomes the empty
                // name here and is dropped by the blank check below. Keys that differ only in case
                // collapse into one lowercased name, and the later one wins.
                val headerFields = connection.headerFields
                val lowered = LinkedHashMap<String, List<String>>(headerFields.size)
                for ((key, value) in headerFields) {
                    val name = key?.lowercase(Locale.getDefault()) ?: ""
                    lowered[name] = value
                }
                val filtered = LinkedHashMap<String, List<String>>()
                for ((key, value) in lowered) {
                    if (!key.isBlank()) {
                        filtered[key] = value
                    }
                }
                val headers = HeadersImpl(filtered)
                // A response is built only when the request has no ResponseAdapters attribute;
                // otherwise the call returns null. The protocol is always reported as HTTP/1.1.
                val response: HttpResponseData?
                if (request.attributes.getOrNull(ResponseAdapters.ATTRIBUTE_KEY) == null) {
                    response = HttpResponseData(status, requestTime, headers, HttpProtocolVersion.HTTP_1_1, body, callContext)
                } else {
                    io.sentry.android.core.h0_2.f()
                    response = null
                }
                response
            }

            else -> {
                // The last kind binds a worker row, either fully or only for the payload tags
                // passed as the argument.
                val binding = arg0 as ItemBinding
                val messageView = binding.message
                val progressView = binding.progress
                val holder = arg1 as ItemViewHolder
                val listener = arg2 as (Any?) -> Any?
                // Each payload tag refreshes only its own views; an empty list (a full bind) all of them.
                val payloads = p1 as List<*>
                val hasProgress = PayloadUtils.contains("PAYLOAD_PROGRESS", payloads)
                if (hasProgress) {
                    progressView.setText((holder.item as WorkerInfoItem).progress)
                    progressView.visibility =
                        if ((holder.item as WorkerInfoItem).isProgressVisible) View.VISIBLE else View.GONE
                }
                if (PayloadUtils.contains("PAYLOAD_TITLE", payloads)) {
                    binding.title.setText((holder.item as WorkerInfoItem).title)
                }
                if (PayloadUtils.contains("PAYLOAD_SUBTITLE", payloads)) {
                    binding.subtitle.setText((holder.item as WorkerInfoItem).subtitle)
                }
                if (PayloadUtils.contains("PAYLOAD_MESSAGE", payloads)) {
                    messageView.setText((holder.item as WorkerInfoItem).message)
                    // The message view is removed from the layout when the item has no message.
                    messageView.visibility =
                        if ((holder.item as WorkerInfoItem).message != null) View.VISIBLE else View.GONE
                }
                // A full bind (no payloads) also sets the click listener
                if (payloads.isEmpty()) {
                    binding.container.setOnClickListener(AdapterClickListener(23, listener, holder))
                }
                Unit
            }
        }
    }
}
