/*
 * Builds objects on demand, picked by kind: 28 yields a view model factory, 29 a
 * StoragePermissionHelper, 20 a WorkDownloadManager, and any other kind throws
 * IllegalStateException. Nothing is cached, so every invoke returns a new instance.
 */
package org.zaldetra.sdk.ads.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bridge2.PremiumFeatures
import app.data.DatabaseGateway
import app.di.DependencyModule
import app.download3.WorkDownloadManager
import app.mainscreen.PremiumViewModel
import app.permission.StoragePermissionHelper
import app.remoteconfig.RemoteConfigManager
import config.ConfigStore
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase

/** Providers merged under this name; [kind] picks what [invoke] makes. */
class f(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The main screen's view model, wired as the download view model's factory wires its own.
        28 -> object : ViewModelProvider.Factory {
            // The suppression covers the cast to T below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Both config singletons are fetched once here and shared by the gateway and
                // PremiumFeatures, so they read the same state.
                val configStore = ConfigStore.getInstance()
                val remoteConfig = RemoteConfigManager.getInstance()
                // The cast assumes the requested class is PremiumViewModel or one of its
                // supertypes; for any other class the caller fails with ClassCastException.
                return PremiumViewModel(
                    DatabaseGateway(AppDatabase.instance, WorkDownloadManager(), configStore, remoteConfig),
                    PremiumFeatures(configStore, remoteConfig),
                    DependencyModule.createSettingsStore(DependencyModule()),
                ) as T
            }
        }
        29 -> StoragePermissionHelper()
        // Same class the factory passes to DatabaseGateway, but each call here makes a separate
        // instance.
        20 -> app.download3.WorkDownloadManager()
        else -> throw IllegalStateException("f kind $kind")
    }
}
