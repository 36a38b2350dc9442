package purchases

import analytics.AdConfigObject
import app.billing.BillingProduct
import com.google.firebase.analytics.ParametersBuilder
import config.ConfigStore
import java.io.File
import premium.PremiumProductCatalog

/** Takes a granted purchase: the premium side of it (the app's caches cleared) and its analytics event. */
class PurchaseHistoryHandler(val preferences: ConfigStore) {

    /**
     * Marks premium as bought for premium products and logs the purchase event.
     */
    fun handlePurchases(purchaseList: ArrayList<*>) {
        val preferencesManager = preferences
        for (element in purchaseList) {
            val purchase = element as BillingProduct
            val sku = purchase.id
            // A purchase counts as premium if its id is in either product list.
            if ((PremiumProductCatalog.primaryIds.contains(sku)) || (PremiumProductCatalog.secondaryIds.contains(sku))) {
                preferencesManager.putValue(java.lang.Boolean.TRUE, "KEY_PREMIUM_BOUGHT_EARLIER")
                // Premium owners get cached data cleared.
                val cacheClearDir = com.bumptech.glide.d.s().cacheDir
                cacheClearDir.deleteRecursively()
                val appContext = com.bumptech.glide.d.s()
                // The private cache directory and the "al" folder under filesDir are deleted too.
                var file = File(appContext.applicationInfo.dataDir, "app_pccache")
                file.deleteRecursively()
                file = File(appContext.filesDir, "al")
                file.deleteRecursively()
            }
            // The purchase event is logged for every purchase, premium or not, but only once the
            // welcome screen is turned off. That setting defaults to on.
            val preferences = preferencesManager.preferences
            if (!preferences.getBoolean("KEY_WELCOME_SCREEN_ENABLED", true)) {
                val hasTriedPremiumForFreeBefore = preferences.getBoolean("KEY_TRIED_PREMIUM_FOR_FREE_BEFORE", false)
                if (AdConfigObject.enabled) {
                    // Buyers who tried premium for free first get a separate event name.
                    val eventName = if (hasTriedPremiumForFreeBefore) "buy_product_after_free_trial_premium" else "buy_product"
                    val analytics = AdConfigObject.analytics
                    val builder = ParametersBuilder()
                    builder.param("item_id", sku)
                    analytics.logEvent(eventName, builder.bundle)
                }
            }
        }
    }
}
