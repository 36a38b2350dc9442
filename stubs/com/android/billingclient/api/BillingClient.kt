// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing and billing-ktx), which no registry serves: every purchase flow ends USER_CANCELED unless a test calls approveNextPurchase().
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

class ProxyBillingActivity : Activity()

class BillingClient private constructor(
    context: Context,
    private val listener: PurchasesUpdatedListener?,
    private val autoReconnect: Boolean,
) {
    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var autoReconnect = false
        fun enablePendingPurchases() = this
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun enableAutoServiceReconnection() = apply { autoReconnect = true }
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(context.applicationContext ?: context, listener, autoReconnect)
    }

    /** (product type, purchase) pairs owned on this device, shared by every client of the application. */
    private val held = synchronized(owned) { owned.getOrPut(context) { mutableListOf() } }

    @Volatile
    private var connected = false

    private fun ready(): Boolean {
        if (autoReconnect) connected = true
        return connected
    }

    private fun result(code: Int) = BillingResult(code)

    /**
     * Setup finishes at once with OK on the calling thread, and no service is bound, while Play
     * Billing reports setup later, once its service connects.
     */
    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    fun endConnection() {
        connected = false
    }

    /**
     * No purchase screen is shown: the outcome is posted to the main looper and reaches the
     * listener only after this call has already returned OK.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!ready()) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        val details = params.productDetailsParamsList.map { it.productDetails }
        val purchase = if (approveNext.getAndSet(false)) {
            val subs = details.any { it.productType == ProductType.SUBS }
            Purchase(details.map { it.productId }, UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED, false, subs)
                .also { synchronized(held) { held += (if (subs) ProductType.SUBS else ProductType.INAPP) to it } }
        } else null
        Handler(Looper.getMainLooper()).post {
            if (purchase == null) listener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
            else listener?.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
        }
        return result(BillingResponseCode.OK)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val r = purchases(params)
        listener.onQueryPurchasesResponse(r.billingResult, r.purchasesList)
    }

    internal fun purchases(params: QueryPurchasesParams): PurchasesResult {
        if (!ready()) return PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), mutableListOf())
        val list = synchronized(held) { held.filter { it.first == params.productType }.map { it.second } }
        return PurchasesResult(result(BillingResponseCode.OK), list.toMutableList())
    }

    internal fun productDetails(params: QueryProductDetailsParams): ProductDetailsResult {
        if (!ready()) return ProductDetailsResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null)
        // Prices are fixed rather than read from Play: a subscription gets 1,990,000 micros,
        // formatted as $1.99, and any other type gets 4,990,000, formatted as $4.99.
        val list = params.productList.map { p ->
            val micros = if (p.productType == ProductType.SUBS) 1_990_000L else 4_990_000L
            val price = NumberFormat.getCurrencyInstance(Locale.US).format(micros / 1_000_000.0)
            if (p.productType == ProductType.SUBS) {
                val phases = ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price, micros)))
                ProductDetails(p.productId, p.productType, null,
                    listOf(ProductDetails.SubscriptionOfferDetails("offer:" + p.productId, phases)))
            } else {
                ProductDetails(p.productId, p.productType, ProductDetails.OneTimePurchaseOfferDetails(price, micros), null)
            }
        }
        return ProductDetailsResult(result(BillingResponseCode.OK), list)
    }

    internal fun acknowledge(params: AcknowledgePurchaseParams): BillingResult {
        if (!ready()) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        synchronized(held) {
            val i = held.indexOfFirst { it.second.purchaseToken == params.purchaseToken }
            if (i < 0) return result(BillingResponseCode.ITEM_NOT_OWNED)
            held[i] = held[i].first to held[i].second.copy(isAcknowledged = true)
        }
        return result(BillingResponseCode.OK)
    }

    internal fun consume(params: ConsumeParams): ConsumeResult {
        if (!ready()) return ConsumeResult(result(BillingResponseCode.SERVICE_DISCONNECTED), null)
        val removed = synchronized(held) { held.removeAll { it.second.purchaseToken == params.purchaseToken } }
        return if (removed) ConsumeResult(result(BillingResponseCode.OK), params.purchaseToken)
        else ConsumeResult(result(BillingResponseCode.ITEM_NOT_OWNED), null)
    }

    companion object {
        private val owned = WeakHashMap<Context, MutableList<Pair<String, Purchase>>>()
        private val approveNext = AtomicBoolean()

        fun newBuilder(context: Context) = Builder(context)

        /** Test hook, called by no app code: the next launchBillingFlow ends PURCHASED instead of USER_CANCELED. */
        @JvmStatic
        fun approveNextPurchase() = approveNext.set(true)
    }
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult = productDetails(params)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult = purchases(params)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = acknowledge(params)

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult = consume(params)
