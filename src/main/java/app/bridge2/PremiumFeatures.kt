package app.bridge2

import app.remoteconfig.RemoteConfigManager
import config.ConfigStore

/**
 * Wrapper's kind 19, built as Wrapper(19, configStore, false, remoteConfig), on its own: which
 * features a free user gets, by the remote flags. Wrapper.kt merges it with ad-SDK roles whose types
 * are missing, so it cannot be built.
 */
class PremiumFeatures(@JvmField val configStore: ConfigStore, private val remote: RemoteConfigManager) {

    suspend fun canDownloadMedia(): Boolean =
        remote.remoteConfig.getBoolean("CHECK_DOWNLOAD_MEDIA_AVAILABLE_FOR_FREE") || !isPremiumAvailable()

    suspend fun canChooseDownloadLocation(): Boolean =
        remote.remoteConfig.getBoolean("CHOOSE_DOWNLOAD_LOCATION_AVAILABLE_FOR_FREE") || !isPremiumAvailable()

    suspend fun canCollectionDownload(): Boolean =
        remote.remoteConfig.getBoolean("COLLECTION_DOWNLOAD_MODE_AVAILABLE_FOR_FREE") || !isPremiumAvailable()

    suspend fun isPremiumAvailable(): Boolean = remote.remoteConfig.getBoolean("PREMIUM_PURCHASE_AVAILABLE")
}
