/*
 * Builds the state a premium purchase screen observes. Products and config values are turned into
 * posted holder values and sent events. Creating the view model starts an asynchronous load
 * through PremiumLoader. Products handed to refreshProductState fill in the monthly badge, then
 * the lifetime price label with any sale timer, then the subscription state, and only then clear
 * the pending flags. Prices and product ids come from remote config read through a cast of
 * dataSources.configHolder, combined with values stored in dataSources.configStore.
 */
package app.download.ui

import androidx.lifecycle.viewModelScope
import app.billing.ProductInfo
import app.billing.ProductType
import app.billing.model.MonthlySubscription
import app.billing.model.OneTimePayment
import app.billing.model.PaymentType
import app.billing.model.PremiumPlan
import app.billing.model.SubscriptionState
import app.bridge2.PremiumFeatures
import app.events3.EventChannel
import app.events3.ValueHolder
import state.StateFlowHolder
import app.glide.GlideRequestHolder
import app.remoteconfig.RemoteConfigManager
import kotlin.math.abs
import kotlinx.coroutines.launch
import ui.viewmodel.BaseViewModel

class PremiumViewModel(
    val dataSources: GlideRequestHolder, val useCases: PremiumFeatures,
) : BaseViewModel() {
    val pendingChecks = StateFlowHolder<List<String>>()
    lateinit var products: List<ProductInfo>
    val purchaseType = ValueHolder<PaymentType>(null)
    val isDataPending = ValueHolder<Boolean>(null)
    val loading = ValueHolder<Boolean>(null)
    val ready = ValueHolder<Boolean>(null)
    val loaded = ValueHolder<Boolean>(null)
    val lifetimeEvents = StateFlowHolder<String>()
    val promoEvents = StateFlowHolder<String>()
    val bannerEvents = StateFlowHolder<String>()
    val ctaEvents = StateFlowHolder<String>()
    val dialogEvents = StateFlowHolder<Unit>()
    val unavailableEvent = StateFlowHolder<Unit>()
    val subscriptionBadge = ValueHolder<MonthlySubscription>(null)
    val priceLabel = ValueHolder<OneTimePayment>(null)
    // The loader raises the pending state as isDataPending and the product refresh clears it as
    // progress: one holder under both names.
    val progress get() = isDataPending
    val timerEvents = EventChannel()
    val subscriptionMessage = ValueHolder<PremiumPlan>(null)
    val subscriptionEvent = EventChannel()
    val monthlySubscriptionActive = ValueHolder<Boolean>(null)
    val messageEvents = StateFlowHolder<String>()
    val saleAvailable = ValueHolder<Boolean>(null)
    val countdownActive = ValueHolder<Boolean>(null)
    val timerVisible = ValueHolder<Boolean>(null)
    val premiumEvents = StateFlowHolder<String>()
    val closeEvent = StateFlowHolder<Unit>()
    val purchaseSuccessEvent = StateFlowHolder<Unit>()
    val purchaseErrorEvent = StateFlowHolder<Unit>()
    val restoreEmptyEvent = StateFlowHolder<Unit>()
    val resumeEvent = StateFlowHolder<Unit>()

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared and
        // runs separately from the constructor.
        viewModelScope.launch { PremiumLoader(this@PremiumViewModel).loadPremiumState() }
    }

    /**
     * While the sale check passes, the id comes from LIFETIME_PREMIUM_ID; otherwise it comes from
     * LIFETIME_PREMIUM_STRIKETHROUGH_ID.
     */
    suspend fun getLifetimeProductId(): String = when {
        isLifetimeSaleActive() -> (dataSources.configHolder as RemoteConfigManager).remoteConfig.getString(
            "LIFETIME_PREMIUM_ID"
        )

        else -> (dataSources.configHolder as RemoteConfigManager).remoteConfig.getString(
            "LIFETIME_PREMIUM_STRIKETHROUGH_ID"
        )
    }

    suspend fun refreshProductState(items: List<ProductInfo>) {
        // An empty list leaves the pending flag raised and loaded unposted, so only loading
        // changes to false.
        if (items.isEmpty()) {
            progress.postValue(true)
            loading.postValue(false)
            return
        }
        // The steps run in this order and each suspends, so the flags below are posted only after
        // all three finish; if one throws, progress, loaded and loading keep their old values.
        updateSubscriptionBadge(items)
        updatePriceLabels(items)
        refreshSubscriptionState()
        progress.postValue(false)
        loaded.postValue(true)
        loading.postValue(false)
    }

    /**
     * Each flag is the negation of a PremiumFeatures capability check, so a false capability posts
     * true.
     */
    suspend fun updateSaleFlags() {
        saleAvailable.postValue(!useCases.canChooseDownloadLocation())
        countdownActive.postValue(!useCases.canDownloadMedia())
        timerVisible.postValue(!useCases.canCollectionDownload())
    }

    /**
     * A product id stored in configStore wins over the MONTHLY_SUBSCRIPTION_ID value from remote
     * config.
     */
    suspend fun getMonthlyProductId(): String = dataSources.configStore.getStoredProductId()
        ?: (dataSources.configHolder as RemoteConfigManager).remoteConfig.getString("MONTHLY_SUBSCRIPTION_ID")

    // True when more whole days than the configured display period lie between now and the stored sale finish time.
    private suspend fun isLifetimeSaleActive(): Boolean {
        if (!(dataSources.configHolder as RemoteConfigManager).remoteConfig.getBoolean("LIFETIME_PREMIUM_SALE_ENABLED")) {
            return false
        }
        val now = System.currentTimeMillis()
        val saleFinish = dataSources.configStore.getLifetimePremiumSaleFinishMillis()
        val displayDays =
            (dataSources.configHolder as RemoteConfigManager).remoteConfig.getLong("LIFETIME_PREMIUM_SALE_DISPLAY_PERIOD_DAYS")
        // Integer division drops partial days, and abs makes a finish time in the past count the
        // same as one in the future; for example, a gap of 5.9 days gives 5, and with a display
        // period of 3 the result is true.
        val elapsedDays = abs(now - saleFinish) / (24 * 60 * 60 * 1000)
        return elapsedDays > displayDays
    }

    private suspend fun updatePriceLabels(items: List<ProductInfo>) {
        // Both lifetime products must be in the list, because a missing one makes the !! throw
        // before any label is posted.
        val currentLifetime = items.firstOrNull {
            it.id == (dataSources.configHolder as RemoteConfigManager).remoteConfig.getString(
                "LIFETIME_PREMIUM_ID"
            )
        }!!
        val originalLifetime = items.firstOrNull {
            it.id == (dataSources.configHolder as RemoteConfigManager).remoteConfig.getString(
                "LIFETIME_PREMIUM_STRIKETHROUGH_ID"
            )
        }!!
        // Outside the sale only the original price is shown and no timer is sent; during the sale
        // the current price is paired with the original.
        if (!isLifetimeSaleActive()) {
            priceLabel.postValue(OneTimePayment(originalLifetime.price, null))
            return
        }
        priceLabel.postValue(OneTimePayment(currentLifetime.price, originalLifetime.price))
        val timerEnd = dataSources.configStore.getLifetimePremiumSaleTimerEndMillis()
        // A stored timer end of zero or less sends no timer event.
        if (timerEnd > 0) {
            timerEvents.send(timerEnd)
        }
    }

    private suspend fun updateSubscriptionBadge(items: List<ProductInfo>) {
        val monthlyItems = items.filter { it.type == ProductType.SUBSCRIPTION }
        val id = getMonthlyProductId()
        val monthly = monthlyItems.firstOrNull { it.id == id }!!
        // The TRIAL_PERIOD_DAYS value is offered only when the monthly product is not purchased;
        // otherwise the badge carries null.
        val trialDays = if (!monthly.isPurchased) TRIAL_PERIOD_DAYS else null
        subscriptionBadge.postValue(MonthlySubscription(monthly.price, trialDays))
    }

    /**
     * Sends the cancelled-state event and keeps the monthly subscription as the offered purchase
     * type.
     */
    fun showCancelledSubscription() {
        subscriptionEvent.send(SubscriptionState.CANCELLED_SUBSCRIPTION)
        purchaseType.postValue(PaymentType.MONTHLY_SUBSCRIPTION)
        monthlySubscriptionActive.postValue(true)
        subscriptionMessage.postValue(PremiumPlan.MONTHLY_SUBSCRIPTION_CANCELLED)
    }

    /**
     * With the subscription still active, the offer switches to the one-time payment and the
     * monthly option is marked inactive.
     */
    fun showActiveSubscription() {
        subscriptionEvent.send(SubscriptionState.ACTIVE_SUBSCRIPTION)
        purchaseType.postValue(PaymentType.ONE_TIME_PAYMENT)
        monthlySubscriptionActive.postValue(false)
        subscriptionMessage.postValue(PremiumPlan.LIFETIME_PREMIUM_WITH_ACTIVE_SUBSCRIPTION)
    }

    private suspend fun refreshSubscriptionState() {
        // Without a stored product id, the state is taken from the payment-problem path rather
        // than a cancelled or active check.
        val productId = dataSources.configStore.getStoredProductId()
        if (productId == null) {
            updatePaymentProblem()
            return
        }
        if (dataSources.configStore.isCanceled(productId)) {
            showCancelledSubscription()
        } else {
            showActiveSubscription()
        }
    }

    private suspend fun updatePaymentProblem() {
        // The event is sent only when the remote flag is on, but the three holders below are
        // posted in either case.
        if ((dataSources.configHolder as RemoteConfigManager).remoteConfig.getBoolean("PROBLEM_WITH_PAYMENT_VISIBLE")) {
            subscriptionEvent.send(SubscriptionState.PROBLEMS_WITH_PAYMENT_FOR_RUSSIAN_USERS)
        }
        purchaseType.postValue(PaymentType.MONTHLY_SUBSCRIPTION)
        monthlySubscriptionActive.postValue(true)
        subscriptionMessage.postValue(PremiumPlan.MONTHLY_SUBSCRIPTION)
    }

    fun onCloseClick() = closeEvent.update(Unit)

    /** A restore that leaves the user without premium found nothing to restore. */
    fun onRestoreFinished() {
        if (!dataSources.configStore.isPremium()) restoreEmptyEvent.update(Unit)
    }

    companion object {
        /**
         * Read only by updateSubscriptionBadge, for a monthly product that is not yet purchased.
         */
        private const val TRIAL_PERIOD_DAYS = 3
    }
}
