/*
 * Lets one Function0 class stand for many small deferred actions: the constructor stores a case
 * number and two arguments, and invoke() casts the arguments back to the types that case expects,
 * runs that case's body and returns its result. The cases cover shared-preferences and DataStore
 * file lookup, WorkManager cancellation, loading stored download info, ad analytics events, view
 * attach handling, HTTP/2 stream and settings handling, and kotlinx.serialization enum and
 * alternative-name tables. Case 23 creates a case-24 instance and queues it on the connection's
 * task queue, so the settings merge and the listener callback run as two separate steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.core.view.ViewCompat
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.lifecycle.Lifecycle
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StatusRunnable
import com.appodeal.ads.AdObject
import com.appodeal.ads.b3_2
import com.appodeal.ads.d0_2
import com.appodeal.ads.k0_2
import com.appodeal.ads.r0_2
import com.appodeal.ads.u5_2
import com.appodeal.ads.z4
import com.appodeal.ads.analytics.models.SdkInternalEvent
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.modules.common.internal.domain.ParsePriceUseCase
import com.appodeal.ads.unified.UnifiedNativeAd
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.startapp.sdk.internal.kb_2
import com.startapp.sdk.internal.z6_2
import concurrent.TaskQueue
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.di.RepositoryFactory
import app.di.ServiceProvider
import app.download.DownloadMediaWorkerDelegate
import io.ktor.http.Url
import http2.ErrorCode
import http2.Http2Connection
import http2.Http2SettingsHandler
import http2.Http2Stream
import http2.Settings
import java.io.IOException
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.descriptors.SerialKind
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonException
import mapping.JsonFeature
import mapping.ObjectMapper
import media.MediaDownloadSource
import naming.NameChecks
import network.NetworkModule
import platform.Logger2
import pools.Pool
import app.download.ui.PremiumFragment
import app.retry.EventSink
import app.retry.RequestHandler
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import app.dispatch.EnumSerializer

/**
 * Runs one of several bodies selected by [caseId], using [first] and [second] as its inputs.
 */
class DispatchFunction(val caseId: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    /**
     * A caseId paired with the wrong argument types fails with ClassCastException at its first
     * cast, and any caseId above 28 or below 0 falls to the else branch, which treats the pair as
     * a descriptor and a Json instance.
     */
    override fun invoke(): Any? {
        when (caseId) {
            // Cases 0 to 2 pass both arguments straight to a static helper and return whatever it
            // returns.
            0 -> return ComposerImpl.a(first as ComposerImpl, second as MovableContentStateReference)
            1 -> return Recomposer.b(first as MutableScatterSet<*>, second as ControlledComposition)
            2 -> return CompositionErrorContextImpl.a(first as CompositionErrorContextImpl, second)
            // Mode 0 is Context.MODE_PRIVATE, and second is the preferences file name.
            3 -> return (first as Context).getSharedPreferences(second as String, 0)
            4 -> return PreferenceDataStoreSingletonDelegate.a(first as Context, second as PreferenceDataStoreSingletonDelegate)
            // The argument order is swapped here: second is the work id and first is the manager.
            5 -> return CancelWorkRunnable.forId(second as UUID, first as WorkManagerImpl).run()
            // Runs a caller-supplied block against the work database and returns the block's
            // result.
            6 -> return (first as Function1<WorkDatabase, Any?>).invoke(second as WorkDatabase)
            7 -> {
                val downloadInfo = first as DownloadInfo?
                val downloadMediaWorkerDelegate = second as DownloadMediaWorkerDelegate
                // A DownloadInfo the caller already has is returned as it is, and only a null one
                // is read back from storage.
                if (downloadInfo == null) {
                    // Reading fileLazy.value forces the lazy component on its first use.
                    val networkModule = (downloadMediaWorkerDelegate.getComponents().fileLazy.value) as NetworkModule
                    val storageKey = downloadMediaWorkerDelegate.storageKey()
                    // The !! throws NullPointerException when nothing is stored under this storage
                    // key and the KEY_DOWNLOAD_INFO entry, so this path needs an earlier save.
                    val serialized = networkModule.get(storageKey, "KEY_DOWNLOAD_INFO")!!
                    val objectMapper = ObjectMapper()
                    objectMapper.configure(JsonFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                    // The parsed object is cast to DownloadInfo, so stored data of any other shape
                    // fails here.
                    return objectMapper.parse(DownloadInfo::class.java, serialized) as DownloadInfo
                }
                return downloadInfo
            }
            8 -> {
                val adObject = first as AdObject<*, *, *, *>
                val impressionLevelData = second as ImpressionLevelData
                // The event takes the ad type from the request behind the ad object, together with
                // the impression data passed in second.
                return SdkInternalEvent.SdkIldReceived(adObject.adRequest.getAdType(), impressionLevelData)
            }
            9 -> {
                val context = first as Context
                val inAppPurchase = second as InAppPurchase
                val trackerState = d0_2.a
                val applicationContext = context.applicationContext
                // The purchase's price string is parsed with its currency, and a null result is
                // sent as 0.0, so the tracking call runs in both branches.
                val price = ((d0_2.l.value) as ParsePriceUseCase).invoke(inAppPurchase.price, inAppPurchase.currency)
                if (price == null) {
                    d0_2.c(applicationContext, 0.0, inAppPurchase.currency)
                } else {
                    d0_2.c(applicationContext, price, inAppPurchase.currency)
                }
                return Unit
            }
            10 -> {
                (first as UnifiedNativeAd).processClick(androidx.compose.runtime.snapshots.i(second as k0_2, 23))
                return Unit
            }
            11 -> {
                // Cases 11 and 12 build the same "Show" breadcrumb from two different ad-unit
                // types.
                return com.appodeal.ads.analytics.breadcrumbs.a_2("Show", (first as u5_2<*, *>).l(), second as r0_2)
            }
            12 -> {
                return com.appodeal.ads.analytics.breadcrumbs.a_2("Show", (first as z4<*, *>).l(), second as b3_2)
            }
            13 -> {
                // Same as case 3, except that the context comes from the provider's application
                // context.
                return (first as ContextProvider).applicationContext.getSharedPreferences(second as String, 0)
            }
            14 -> {
                val frameLayout = first as FrameLayout
                val molocoViewAttacher = second as com.moloco.sdk.internal.c
                // When the frame is already in a window the attach call runs at once. Otherwise an
                // attach-state listener built from the frame and the second argument is registered
                // instead.
                if (ViewCompat.isAttachedToWindow(frameLayout)) {
                    com.moloco.sdk.internal.c.a(molocoViewAttacher, frameLayout)
                } else {
                    frameLayout.addOnAttachStateChangeListener(com.moloco.sdk.internal.b_2(frameLayout, molocoViewAttacher, frameLayout))
                }
                return Unit
            }
            15 -> {
                (first as MolocoInitializationListener).onMolocoInitializationStatus(second as MolocoInitStatus)
                return Unit
            }
            // Cases 16 and 17 only unregister a listener or observer. Like every case that works
            // by side effect, they return Unit.
            16 -> {
                (first as View).removeOnAttachStateChangeListener(second as com.appodeal.ads.utils.j)
                return Unit
            }
            17 -> {
                (first as Lifecycle).removeObserver(second as androidx.savedstate.internal.a_2)
                return Unit
            }
            18 -> {
                val adTemplate = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.a_2(first as String, adTemplate.c, adTemplate.e)
            }
            19 -> {
                return z6_2.a(first as kb_2, second as z6_2)
            }
            20 -> {
                val premiumFragment = first as PremiumFragment
                val value = second as String
                val reflectionHelper = PremiumFragment.reflectionHelper
                val viewModel = premiumFragment.viewModel
                // Forwards the string to the view model's ctaEvents.
                viewModel.ctaEvents.send(value)
                return Unit
            }
            21 -> {
                val arrayList = first as ArrayList<*>
                val httpRequestInfo = second as Url
                val urlString = httpRequestInfo.toString()
                // A non-empty list is needed for any path to be returned. An empty list gives ""
                // without looking at the URL.
                if (arrayList.isEmpty()) {
                    return ""
                }
                val pathStart = urlString.indexOf('/', httpRequestInfo.protocol.name.length + 3)
                val path = if (pathStart != -1) {
                    val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart, false)
                    if (pathEnd == -1) {
                        urlString.substring(pathStart)
                    } else {
                        urlString.substring(pathStart, pathEnd)
                    }
                } else {
                    ""
                }
                return path
            }
            22 -> {
                val http2Connection = first as Http2Connection
                val http2Stream = second as Http2Stream
                try {
                    // An IOException from the listener is logged and the stream is closed with
                    // PROTOCOL_ERROR. A second IOException from that close is dropped, so the task
                    // still ends normally.
                    http2Connection.listener.onStream(http2Stream)
                } catch (e: IOException) {
                    val logger = Logger2.instance
                    Logger2.instance.log("Http2Connection.Listener failure for " + http2Connection.connectionName, 4, e)
                    try {
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (unused: IOException) {
                    }
                }
                return Unit
            }
            23 -> {
                val http2SettingsHandler = first as Http2SettingsHandler
                val settings = second as Settings
                // The merged settings are kept in an ObjectRef so the case-24 task, created inside
                // the lock, can read them later.
                val ref = Ref.ObjectRef<Any?>()
                var http2Streams: Array<Http2Stream>? = null
                var delta = 0L
                val http2Connection = http2SettingsHandler.connection
                // The writer lock is taken first, then the connection lock, and the writer lock
                // stays held through the acknowledgement below.
                synchronized(http2Connection.writer) {
                    synchronized(http2Connection) {
                        val currentSettings = http2Connection.peerSettings
                        val mergedSettings = Settings()
                        // Every id set in the current peer settings is copied first, then every id
                        // set in the received frame is laid over it, and only ids 0 through 9 are
                        // checked. For example, if the current settings hold ids 4 and 5 and the
                        // frame sets only 4, the result has the new 4 and the old 5.
                        var i = 0
                        while (i < 10) {
                            if (((1 shl i) and currentSettings.setFlags) != 0) {
                                mergedSettings.set(i, currentSettings.values[i])
                            }
                            i++
                        }
                        i = 0
                        while (i < 10) {
                            if (((1 shl i) and settings.setFlags) != 0) {
                                mergedSettings.set(i, settings.values[i])
                            }
                            i++
                        }
                        ref.element = mergedSettings
                        // This is the change in initial window size. For example, an old value of
                        // 65535 and a new one of 70000 give a delta of 4465, which is added to
                        // each open stream's send window below.
                        delta = mergedSettings.initialWindowSize().toLong() - currentSettings.initialWindowSize()
                        // A snapshot of the streams is taken only when the window size changed and
                        // streams exist. Both branches then store the merged settings as
                        // peerSettings and queue the case-24 callback.
                        if (delta == 0L || http2Connection.streams.isEmpty()) {
                            http2Connection.peerSettings = ref.element as Settings
                            TaskQueue.execute(http2Connection.taskQueue, http2Connection.connectionName + " onSettings", DispatchFunction(24, http2Connection, ref))
                        } else {
                            // The snapshot is taken under the connection lock so the per-stream
                            // updates below can run after both locks are released.
                            http2Streams = (http2Connection.streams.values.toTypedArray() as Array<Http2Stream>)
                            http2Connection.peerSettings = ref.element as Settings
                            TaskQueue.execute(http2Connection.taskQueue, http2Connection.connectionName + " onSettings", DispatchFunction(24, http2Connection, ref))
                        }
                    }
                    try {
                        // An IOException while acknowledging closes the whole connection with
                        // PROTOCOL_ERROR as both error codes.
                        http2Connection.writer.ackSettings(ref.element as Settings)
                    } catch (e: IOException) {
                        val errorCode = ErrorCode.PROTOCOL_ERROR
                        http2Connection.close(errorCode, errorCode, e)
                    }
                }
                // Each stream is adjusted under its own lock. A negative delta lowers
                // sendWindowSize, which can take it below zero, and only a positive delta wakes
                // threads waiting on that stream.
                if (http2Streams != null) {
                    val arrayObject = http2Streams!!
                    val length = arrayObject.size
                    var index = 0
                    while (index < length) {
                        val http2Stream = arrayObject[index]
                        synchronized(http2Stream) {
                            http2Stream.sendWindowSize += delta
                            if (delta > 0L) {
                                (http2Stream as java.lang.Object).notifyAll()
                            }
                            index++
                        }
                    }
                }
                return Unit
            }
            24 -> {
                val http2Connection = first as Http2Connection
                val ref = second as Ref.ObjectRef<*>
                // Runs on the connection's task queue, after case 23 has stored the same Settings
                // object as peerSettings.
                http2Connection.listener.onSettings(http2Connection, ref.element as Settings)
                return Unit
            }
            25 -> {
                val view = first as FrameLayout
                val imageButton = second as ImageButton
                // Sets a fixed background colour on the frame and makes the button visible.
                view.setBackgroundColor(-65536)
                imageButton.setVisibility(View.VISIBLE)
                return Unit
            }
            26 -> {
                // The file is resolved through the application context of the passed context,
                // using the delegate's fileName.
                return (second as Context).applicationContext.dataStoreFile((first as DataStoreSingletonDelegate<*>).fileName)
            }
            27 -> {
                val listener = second as EventSink
                // The first argument is ignored. Each call builds a new handler around a new media
                // source and a new repository, reporting to the sink passed in second.
                return RequestHandler(
                    MediaDownloadSource(Pool(4), ServiceProvider(1)),
                    RepositoryFactory.createRepository(),
                    listener
                )
            }
            28 -> {
                val enumSerializer = first as EnumSerializer<*>
                val serialName = second as String
                // The serializer's descriptor is reused when it is not null. When it is null, a
                // new EnumDescriptor named serialName is built, with one element per enum constant
                // in declaration order, each marked not optional.
                var enumNameTable: PluginGeneratedSerialDescriptor? = enumSerializer.descriptor as EnumDescriptor?
                if (enumNameTable == null) {
                    val enumValues = enumSerializer.values as Array<Enum<*>>
                    val length = enumValues.size
                    enumNameTable = EnumDescriptor(serialName, length)
                    for (enum in enumValues) {
                        enumNameTable.addElement(enum.name, false)
                    }
                }
                return enumNameTable
            }
            else -> {
                // Builds a map from each alternative name given by a JsonNames annotation to the
                // index of the element that carries it.
                val serialDescriptor = first as SerialDescriptor
                val jsonFormat = second as Json
                val hashMap = LinkedHashMap<String, Int>()
                val configuration = jsonFormat.configuration
                NameChecks.check(serialDescriptor, jsonFormat)
                for (index in 0 until serialDescriptor.elementsCount) {
                    // Only an element with exactly one JsonNames annotation adds names.
                    val collection = serialDescriptor.getElementAnnotations(index) as Iterable<*>
                    val arrayList = ArrayList<Any?>()
                    for (obj in collection) {
                        if (obj is JsonNames) {
                            arrayList.add(obj)
                        }
                    }
                    // Elements with no JsonNames annotation, or with more than one, add no
                    // names.
                    val serialNames = arrayList.singleOrNull() as JsonNames?
                    if (serialNames == null) {
                        continue
                    } else {
                        for (name in serialNames.names) {
                            // "enum value" is chosen for enum descriptors and "property"
                            // otherwise, and it is used only in the error text.
                            val elementKind = if (serialDescriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            // For example, element 0 with names a and b and element 1 with name c
                            // give {a=0, b=0, c=1}. If element 1 also listed a, the JsonException
                            // would name both elements.
                            if (!hashMap.containsKey(name)) {
                                hashMap.put(name, index)
                            } else {
                                throw JsonException("The suggested name '" + name + "' for " + elementKind + ' ' + serialDescriptor.getElementName(index) + " is already one of the names for " + elementKind + ' ' + serialDescriptor.getElementName(hashMap.getValue(name)) + " in " + serialDescriptor)
                            }
                        }
                    }
                }
                // An empty result is returned as the shared emptyMap rather than the empty
                // LinkedHashMap. A non-empty map keeps names in the order they were first added.
                return if (hashMap.isEmpty()) emptyMap<String, Int>() else hashMap
            }
        }
    }
}
