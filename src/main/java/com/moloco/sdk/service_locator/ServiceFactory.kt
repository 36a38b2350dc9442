/*
 * Builds one service or value per integer index and acts as a no-argument factory function that
 * locators can hold and call on demand. Each branch builds its object from the application
 * context, named SharedPreferences files, or objects read from other locators. Calling one index
 * can therefore pull in other locators' values first; index 4, for example, reads an InitService
 * from SingletonLocator.clockLocator. Any index outside 0 to 28 returns a new CoreComponent.
 */
package com.moloco.sdk.service_locator

import android.app.ActivityManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.bridge2.MediaTaskHolder
import com.moloco.sdk.internal.ErrorLogger
import com.moloco.sdk.internal.http.HttpRequestData
import com.moloco.sdk.internal.publisher.ApplicationContextProvider
import com.moloco.sdk.internal.services.ConnectivityMonitor
import com.moloco.sdk.internal.services.DeviceIdProvider
import com.moloco.sdk.internal.services.DeviceInfoProvider
import com.moloco.sdk.internal.services.HttpRequestClient
import com.moloco.sdk.internal.services.NetworkInfo
import com.moloco.sdk.internal.services.PreferenceStorage
import com.moloco.sdk.internal.services.TimeProvider
import com.moloco.sdk.internal.services.config.ConfigRegistry
import com.moloco.sdk.internal.services.events.EventFilter
import com.moloco.sdk.internal.services.events.EventFilterDefaults
import com.moloco.sdk.internal.services.init.InitCacheStore
import com.moloco.sdk.internal.services.init.InitRepository
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.InitTransportSource
import com.moloco.sdk.internal.services.proto.ProtoCodec
import com.moloco.sdk.internal.services.usertracker.UserIdProvider
import com.moloco.sdk.internal.services.usertracker.UserTrackerConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidReferenceHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdapter
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastParser
import com.moloco.sdk.xenoss.sdkdevkit.android.core.CoreComponent
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportConfigHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportScheduler
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportStorage
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.TransportWriter
import download.MediaDownloadSource
import io.sentry.hints.j
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import resources.ResourceLoaderFactory

/**
 * The index is fixed at construction, so one factory instance always produces the same kind of
 * object on every call.
 */
internal class ServiceFactory<T>(
    private val index: Int,
) : () -> T {
    /**
     * T is erased, so these casts are not checked here. An index paired with the wrong T fails
     * later, at the caller's use site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        0 -> {
            DeviceInfoProvider(ApplicationContextProvider.getContext(null)) as T
        }
        1 -> {
            ConnectivityMonitor(ApplicationContextProvider.getContext(null)) as T
        }
        2 -> {
            // The holder's value must already be a TransportConfig; otherwise the cast throws
            // before InitTransportSource is built.
            InitTransportSource((TransportConfigHolder.config.value as TransportConfig)) as T
        }
        3 -> {
            // Reading userTrackerLocator.value here resolves the user id provider before
            // InitService is constructed.
            InitService(ServicesLocator.getReporterService(), ServicesLocator.getStorageService(), EventsLocator.userTrackerLocator.value as UserIdProvider, TransportLocator.getMessageBus()) as T
        }
        4 -> {
            // The cache uses the moloco_sdk_init_cache preferences file opened with mode 0, which
            // is Context.MODE_PRIVATE, and does its work on Dispatchers.IO; the repository also
            // gets its own IO-backed scope.
            InitRepository((SingletonLocator.clockLocator.value as InitService), InitCacheStore(ApplicationContextProvider.getContext(null).getSharedPreferences("moloco_sdk_init_cache", 0), Dispatchers.IO), CoroutineScope((Dispatchers.IO + sm.z_2.e()))) as T
        }
        // The registry lookup is keyed by the MediaConfig class and is given
        // MediaConfigDefaults.DEFAULT_CONFIG as its fallback.
        5 -> {
            (PluginLocator.pluginLocator.value as ConfigRegistry).getConfig(MediaConfig::class.java, MediaConfigDefaults.DEFAULT_CONFIG) as T
        }
        6 -> {
            // The task holder and the download source each take the HTTP client from
            // ServicesLocator.timerLocator, plus the error reporter and message bus from the same
            // locator calls.
            val mediaTaskHolder = MediaTaskHolder((MediaLocator.getMediaConfig()), ((ServicesLocator.timerLocator).value as HttpRequestClient), CoreServiceLocator.getErrorReporter(), TransportLocator.getMessageBus())
            MediaRenderer(MediaLocator.getMediaConfig(), MediaDownloadSource(((ServicesLocator.timerLocator).value as HttpRequestClient), CoreServiceLocator.getErrorReporter(), TransportLocator.getMessageBus()), mediaTaskHolder, ResourceLoaderFactory(ApplicationContextProvider.getContext(null), 1)) as T
        }
        7 -> {
            TimeProvider() as T
        }
        8 -> {
            ProtoCodec() as T
        }
        9 -> {
            NetworkInfo(ApplicationContextProvider.getContext(null)) as T
        }
        10 -> {
            ErrorLogger() as T
        }
        // "activity" is the string value of Context.ACTIVITY_SERVICE; the returned service is cast
        // to ActivityManager.
        11 -> {
            (ApplicationContextProvider.getContext(null).getSystemService("activity") as ActivityManager) as T
        }
        12 -> {
            // The request data combines the storage and reporter services' info with 0, and
            // whatever sj.h.a returns for it is cast to T.
            sj.h.a(HttpRequestData(ServicesLocator.getStorageService().getInfo(), ServicesLocator.getReporterService().getInfo(), 0)) as T
        }
        13 -> {
            DeviceIdProvider(ApplicationContextProvider.getContext(null), ServicesLocator.getReporterService()) as T
        }
        14 -> {
            TransportStorage(ApplicationContextProvider.getContext(null)) as T
        }
        15 -> {
            TransportWriter((TransportLocator.scheduleLocator.value as TransportScheduler)) as T
        }
        16 -> {
            // requireNonNull makes a null preferences object throw here rather than inside
            // PreferenceStorage.
            PreferenceStorage(Objects.requireNonNull(ApplicationContextProvider.getContext(null).getSharedPreferences("moloco_sdk_preferences", Context.MODE_PRIVATE))) as T
        }
        17 -> {
            UserTrackerConfig((ConfigLocator.configLocator.value as PreferenceStorage)) as T
        }
        18 -> {
            // Each call creates a new UserIdProvider with its own mutex, so UUID creation is
            // serialized only among callers sharing the same instance.
            UserIdProvider(j(24), (EventsLocator.sharedLocator.value as UserTrackerConfig)) as T
        }
        19 -> {
            // The defaults are set inside apply, so the filter is returned already configured.
            EventFilter().apply {
                defaults = EventFilterDefaults.DEFAULT
            } as T
        }
        20 -> {
            // The value of this read is discarded; accessing it is its only effect before the
            // event tracker is created.
            MraidActivity.stateFlow
            EventsLocator.createEventTracker() as T
        }
        21 -> {
            // The reference is read and dropped, and the branch itself yields Unit.
            MraidReferenceHolder.reference
            Unit as T
        }
        22 -> {
            Unit as T
        }
        23 -> {
            // Keys all 24 error singletons by key(); if two share a key, associateBy keeps the
            // later one in the list.
            listOf(Error01.instance, Error02.instance, Error03.instance, Error04.instance, Error05.instance, Error06.instance, Error07.instance, Error08.instance, Error09.instance, Error10.instance, Error11.instance, Error12.instance, Error13.instance, Error14.instance, Error15.instance, Error16.instance, Error17.instance, Error18.instance, Error19.instance, Error20.instance, Error21.instance, Error22.instance, Error23.instance, Error24.instance).associateBy { it.key() } as T
        }
        24 -> {
            VastParser() as T
        }
        25 -> {
            VastAdapter(TransportLocator.getTransport()) as T
        }
        26 -> {
            // Indices 26 to 28 each build a fresh Compose state holder, so every call returns an
            // independent state rather than a shared one.
            mutableStateOf(0.0f) as T
        }
        27 -> {
            // Indices 27 and 28 start from the same value but still produce separate holder
            // objects.
            mutableStateOf(true) as T
        }
        28 -> {
            mutableStateOf(true) as T
        }
        else -> CoreComponent() as T
    }
}
