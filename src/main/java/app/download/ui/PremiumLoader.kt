package app.download.ui

import analytics.AdConfigObject
import app.billing.model.PaymentType

class PremiumLoader(
    private val viewModel: PremiumViewModel
) {

    /** Log the screen opening and check premium access; without it, mark the data as pending and signal when premium is unavailable. */
    suspend fun loadPremiumState() {
        with(viewModel) {
            with(dataSources) {
                if (AdConfigObject.enabled) AdConfigObject.analytics.logEvent("open_premium_screen", null)
                // Sale flags are refreshed before the premium check, so this also runs for premium
                // users.
                updateSaleFlags()
                // Premium users return here, so the loading and pending flags below are never
                // posted for them.
                if (configStore.isPremium()) {
                    ready.postValue(true)
                    return
                }
                loaded.postValue(false)
                loading.postValue(true)
                isDataPending.postValue(true)
                // The flags above stay posted even when premium is unavailable.
                if (!useCases.isPremiumAvailable()) {
                    unavailableEvent.update(Unit)
                }
            }
        }
    }

    /** Load the product configuration ID, or trigger a fallback event if not available. */
    suspend fun loadProductId() {
        with(viewModel) {
            with(dataSources) {
                val productId = when (purchaseType.liveData.value) {
                    PaymentType.MONTHLY_SUBSCRIPTION -> getMonthlyProductId()
                    PaymentType.ONE_TIME_PAYMENT -> getLifetimeProductId()
                    null -> null
                }
                if (productId != null) ctaEvents.send(productId)
                else dialogEvents.update(Unit)
            }
        }
    }
}
