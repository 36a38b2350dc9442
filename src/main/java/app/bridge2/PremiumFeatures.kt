package app.bridge2

import app.remoteconfig.RemoteConfigManager

/** Which premium features the remote config leaves free, and whether premium can be bought at all. */
class PremiumFeatures(val helper: RemoteConfigManager) {

    public suspend fun canDownloadMedia(): Boolean {
        if (helper.remoteConfig.getBoolean("CHECK_DOWNLOAD_MEDIA_AVAILABLE_FOR_FREE")) {
            return true
        }
        // The free flag short-circuits to true. Otherwise the feature is allowed only when premium
        // purchase is not available: free false and premium true gives false.
        return !this.isPremiumPurchaseAvailable()!!
    }

    public suspend fun canChooseDownloadLocation(): Boolean {
        if (helper.remoteConfig.getBoolean("CHOOSE_DOWNLOAD_LOCATION_AVAILABLE_FOR_FREE")) {
            return true
        }
        return !this.isPremiumPurchaseAvailable()!!
    }

    public suspend fun canCollectionDownload(): Boolean {
        if (helper.remoteConfig.getBoolean("COLLECTION_DOWNLOAD_MODE_AVAILABLE_FOR_FREE")) {
            return true
        }
        return !this.isPremiumPurchaseAvailable()!!
    }

    public fun isPremiumPurchaseAvailable(): Boolean? {
        return helper.remoteConfig.getBoolean("PREMIUM_PURCHASE_AVAILABLE")
    }
}
