package app.download.ui

import analytics.FirebaseAnalyticHandler

class PremiumLoader(
    private val viewModel: PremiumViewModel
) {

    /** Log the screen opening and check premium access; without it, mark the data as pending and signal when premium is unavailable. */
    suspend fun loadPremiumState() {
        with(viewModel) {
            with(dataSources) {
                if (FirebaseAnalyticHandler.isEnabled) FirebaseAnalyticHandler.analytics.logEvent("open_premium_screen", null)
                // Sale flags are refreshed before the premium check, so this also runs for premium
                // users.
                updateSaleFlags()
                // Premium users return here, so the loading and pending flags below are never
                // posted for them.
                if (remoteManager.isPremiumUser()) {
                    ready.postValue(true)
                    return
                }
                loaded.postValue(false)
                loading.postValue(true)
                isDataPending.postValue(true)
                // The flags above stay posted even when premium is unavailable.
                if (!useCases.isPremiumAvailable()) {
                    com.bumptech.glide.f.n(unavailableEvent)
                }
            }
        }
    }

    /** Load the product configuration ID, or trigger a fallback event if not available. */
    suspend fun loadProductId() {
        with(viewModel) {
            with(dataSources) {
                val productId = remoteManager.getCurrentProductId()
                if (productId != null) ctaEvents.send(productId)
                else com.bumptech.glide.f.n(dialogEvents)
            }
        }
    }
}
