/*
 * Wraps a BillingClient for the fixed productList: it loads and caches product details, starts
 * purchase flows and processes purchases that arrive through the client's listener or through
 * restorePurchases. Each purchase goes handlePurchase, then consumePurchase or
 * acknowledgePurchase, then grantEntitlements, which writes flags to appState, notifies
 * purchaseHandler and emits on purchaseFlow. publishProducts rebuilds detailsFlow from
 * productDetailsMap and the stored flags, but only after fetchProductDetails has set
 * detailsLoaded. Failures are emitted on errorFlow instead of thrown.
 */
package billing2

import app.billing.BillingError
import app.billing.BillingErrorType
import app.billing.BillingProduct
import app.billing.ProductInfo
import app.billing.ProductType
import app.billing.ProductsPurchase
import app.compose.Dispatcher
import purchases.PurchaseHistoryHandler
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.moloco.sdk.internal.publisher.q
import java.util.Objects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import premium.PremiumProductCatalog
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity
import config.ConfigStore

class BillingRepository(
    val activity: MainActivity,
    val purchaseHandler: Dispatcher,
    val appState: ConfigStore,
    val productList: List<BillingProduct>
) : BillingGateway {

    /**
     * Purchase updates are handled only when billingResult.q() is true and a list is present; each
     * list is processed on the activity's lifecycleScope, so that work is cancelled with the
     * scope. Pending one-time purchases are allowed, and handlePurchase ignores them until their
     * state is PURCHASED.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(com.bumptech.glide.d.s())
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        )
        .enableAutoServiceReconnection()
        .setListener { billingResult, purchases ->
            if (billingResult.q() && purchases != null) {
                activity.lifecycleScope.launch { handlePurchases(purchases) }
            }
        }
        .build()

    /**
     * launchPurchase and restorePurchases emit an error and stop while this is false.
     */
    var connected = false
    /**
     * Set only after every requested product type was fetched; publishProducts does nothing until
     * then.
     */
    var detailsLoaded = false
    /**
     * Keyed by productId; launchPurchase takes its ProductDetails from here and publishProducts
     * takes its prices from here.
     */
    val productDetailsMap = hashMapOf<String, ProductDetails>()

    val detailsFlow = MutableStateFlow<List<ProductInfo>>(emptyList())
    /**
     * Neither shared flow has replay or a buffer, so emit suspends until every current collector
     * takes the value, and a value emitted with no collector is dropped.
     */
    val purchaseFlow = MutableSharedFlow<ProductsPurchase>()
    val errorFlow = MutableSharedFlow<BillingError>()

    init {
        val observer = BillingLifecycleObserver(this)
        activity.lifecycle.addObserver(observer)
    }

    /**
     * In-app details are queried before subscription details, each only if productList has that
     * type. If a query returns null, its error is already emitted and the method returns before
     * caching, so results of the first query are discarded and detailsLoaded stays false.
     */
    suspend fun fetchProductDetails() {
        val all = mutableListOf<ProductDetails>()
        if (productList.hasInAppProducts()) {
            all += queryProductDetails("inapp") ?: return
        }
        if (productList.hasSubscriptionProducts()) {
            all += queryProductDetails("subs") ?: return
        }

        // Cache product details for later use
        all.forEach { productDetails ->
            productDetailsMap[productDetails.productId] = productDetails
        }
        detailsLoaded = true
        publishProducts()
    }

    /**
     * Uses the first subscription offer and returns its first phase with a price above 0 micros,
     * skipping zero-price phases. Returns null when there are no subscription offers; an empty
     * offer list or an offer with no paid phase makes first throw NoSuchElementException.
     */
    fun ProductDetails.findPaidPricingPhase(): ProductDetails.PricingPhase? {
        return subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList
            ?.first { pricingPhase -> pricingPhase.priceAmountMicros > 0 }
    }

    /**
     * True if any product maps to "inapp"; this decides whether fetchProductDetails and
     * restorePurchases query that type.
     */
    fun List<BillingProduct>.hasInAppProducts(): Boolean {
        return this.any { billingProduct -> billingProduct.type.toProductType() == "inapp" }
    }

    fun List<BillingProduct>.hasSubscriptionProducts(): Boolean {
        return this.any { billingProduct -> billingProduct.type.toProductType() == "subs" }
    }

    /**
     * CONSUMED and ACKNOWLEDGED both map to "inapp", so the two kinds are queried and restored
     * together.
     */
    fun ProductType.toProductType(): String {
        return when (this) {
            ProductType.CONSUMED, ProductType.ACKNOWLEDGED -> "inapp"
            ProductType.SUBSCRIPTION -> "subs"
        }
    }

    /**
     * Acknowledge a purchase.
     * @param purchase The purchase to acknowledge.
     */
    suspend fun acknowledgePurchase(purchase: ProductsPurchase) {
        // An already acknowledged purchase skips the acknowledge call but still goes through
        // grantEntitlements, which returns early for products already stored as purchased.
        if (purchase.isAcknowledged) {
            grantEntitlements(purchase)
            return
        }
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                .build()
        val billingResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        // Entitlements are granted only after acknowledgement succeeds; on failure nothing is
        // stored and the response code goes to errorFlow.
        if (billingResult.q()) {
            grantEntitlements(purchase)
        } else {
            errorFlow.emit(BillingError(BillingErrorType.ACKNOWLEDGE_ERROR, billingResult.responseCode))
        }
    }

    /**
     * On success purchaseHandler is notified and the purchase emitted, but unlike
     * grantEntitlements no KEY_PRODUCT_PURCHASED_ flag is written, so consumed products are not
     * marked purchased in appState.
     */
    public suspend fun consumePurchase(purchase: ProductsPurchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val consumeResult = billingClient.consumePurchase(params)
        if (consumeResult.billingResult.q()) {
            purchaseHandler.handlePurchases(purchase.products)
            purchaseFlow.emit(purchase)
        } else {
            errorFlow.emit(BillingError(BillingErrorType.CONSUME_ERROR, consumeResult.billingResult.responseCode))
        }
    }

    /**
     * Query for product details.
     */
    suspend fun queryProductDetails(type: String): List<ProductDetails>? {
        val products = productList.filter { product ->
            product.type.toProductType() == type
        }.map { product ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product.id)
                .setProductType(product.type.toProductType()).build()
        }
        val params = QueryProductDetailsParams
            .newBuilder()
            .setProductList(products)
            .build()

        val productDetailsResult = billingClient.queryProductDetails(params)
        // An empty details list also counts as failure: it emits QUERY_PRODUCT_DETAILS_ERROR with
        // the result's response code and returns null, which makes fetchProductDetails stop.
        return if (productDetailsResult.billingResult.q() &&
            productDetailsResult.productDetailsList?.isNotEmpty() == true) {
            productDetailsResult.productDetailsList
        } else {
            errorFlow.emit(BillingError(BillingErrorType.QUERY_PRODUCT_DETAILS_ERROR,
                productDetailsResult.billingResult.responseCode))
            null
        }
    }

    suspend fun launchPurchase(activity: Activity, productId: String) {
        val productDetails = productDetailsMap[productId]
        // Fails before any client call when not connected or when the id was not cached by
        // fetchProductDetails; this error has no response code.
        if (!connected || productDetails == null) {
            errorFlow.emit(BillingError(BillingErrorType.PURCHASE_ERROR))
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // Subscriptions use the first offer's token; one-time products have no subscription
        // offers, so no token is set.
        productDetails.subscriptionOfferDetails?.first()?.let { params.setOfferToken(it.offerToken) }
        val billingResult = billingClient.launchBillingFlow(
            activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
        // Only a failed launch is reported here; the purchase outcome arrives later through the
        // client's listener.
        if (!billingResult.q()) {
            errorFlow.emit(BillingError(BillingErrorType.LAUNCH_BILLING_FLOW_ERROR, billingResult.responseCode))
        }
    }

    suspend fun handlePurchase(purchase: Purchase) {
        // Purchase retrieved from BillingClient#queryPurchases or your PurchasesUpdatedListener.
        // Ensure entitlement was not already granted for this purchaseToken.
        // Grant entitlement to the user.
        // Acknowledge the purchase if it hasn't already been acknowledged.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            // Non-PURCHASED states, such as pending, are dropped without emitting an error.
            return
        }
        // Every product id in the purchase must exist in productList; for an unknown id the !!
        // throws NullPointerException, which also stops handlePurchases from processing the
        // remaining purchases in its list.
        val products = purchase.products.map { purchaseProductId ->
            productList.firstOrNull { product ->
                product.id == purchaseProductId
            }!!
        }

        if (products.isNotEmpty()) {
            val productsPurchase = ProductsPurchase(
                ArrayList(products),
                Objects.requireNonNull(purchase.purchaseToken),
                purchase.isAcknowledged,
                purchase.isAutoRenewing
            )

            // The first product's type decides the route for the whole purchase: CONSUMED is
            // consumed, the other two types are acknowledged.
            when (products.first().type) {
                ProductType.CONSUMED -> consumePurchase(productsPurchase)
                ProductType.SUBSCRIPTION, ProductType.ACKNOWLEDGED -> acknowledgePurchase(productsPurchase)

            }
        } else {
            errorFlow.emit(BillingError(BillingErrorType.NO_PRODUCTS_ERROR))
        }
    }

    suspend fun handlePurchases(purchases: MutableList<Purchase>) {
        purchases.forEach { purchase ->
            handlePurchase(purchase)
        }
    }

    /**
     * Finds products of productType that match no returned purchase and are still stored as
     * purchased. Example: with subscriptions A and B and a result holding only a purchase of A, B
     * stays in purchasesRevoked and counts as revoked if appState.isPurchased("B") is true.
     */
    suspend fun handlePurchaseHistory(
        purchases: MutableList<Purchase>,
        productType: ProductType
    ) {
        val productsOfTheSameType = productList.filter { it.type == productType }
        val purchasesRevoked: MutableList<BillingProduct> = ArrayList(productsOfTheSameType)

        purchases.forEach { purchase ->
            productsOfTheSameType.firstOrNull { product ->
                purchase.products.any {
                    it == product.id
                }
            }?.let {
                purchasesRevoked.remove(it)
            }

        }

        // Only products that were stored as purchased need to be revoked
        val purchasedRevoked = purchasesRevoked.filter { appState.isPurchased(it.id) }
        // Only ids in PremiumProductCatalog.ids get their active-subscription flag cleared, in the
        // preferences of purchaseHandler.target, which must be a PurchaseHistoryHandler or the
        // cast throws ClassCastException. KEY_PRODUCT_PURCHASED_ in appState is left unchanged.
        purchasedRevoked.forEach { purchase ->
            if (purchase.id in PremiumProductCatalog.ids) {
                (purchaseHandler.target as PurchaseHistoryHandler).preferences
                    .putValue(false, "KEY_IS_ACTIVE_SUBSCRIPTION_" + purchase.id)
            }
        }

        if (purchasedRevoked.isNotEmpty()) {
            publishProducts()
        }
    }

    suspend fun grantEntitlements(purchase: ProductsPurchase) {
        val config = appState
        // The cancelled flag is true exactly when the purchase is not auto-renewing.
        val active = !purchase.isAutoRenewing
        // This runs before the already-purchased check, so a restored subscription still updates
        // its cancelled flag and republishes.
        if (purchase.products.first().type == ProductType.SUBSCRIPTION) {
            purchase.products.forEach { product ->
                config.putValue(active, "KEY_IS_CANCELLED_SUBSCRIPTION_" + product.id)
            }
            publishProducts()
        }

        // If we have already granted entitlements for these products don't do it again.
        // This can occur when restoring purchases.
        if (purchase.products.all {
                config.isPurchased(it.id)
            }) {
            return
        }

        // purchaseHandler is notified before the purchased flags are written, so if it throws,
        // nothing is stored for these products.
        purchaseHandler.handlePurchases(purchase.products)

        purchase.products.forEach { product ->
            config.putValue(true, "KEY_PRODUCT_PURCHASED_" + product.id)
        }

        // publishProducts runs before the emit, so collectors of purchaseFlow find detailsFlow
        // already updated when details are loaded.
        publishProducts()
        purchaseFlow.emit(purchase)
    }

    /**
     * Emits the billing products to the overview.
     */
    fun publishProducts() {
        val config = appState
        if (detailsLoaded) {

            detailsFlow.value = productList.map { product ->
                val productDetails = productDetailsMap[product.id]

                // Products without cached details still appear, with an empty price string and 0
                // micros; in-app prices come from the one-time offer, subscription prices from the
                // first paid pricing phase.
                ProductInfo(
                    product.id,
                    product.type,
                    if (product.type.toProductType() == "inapp")
                        productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                    else
                        productDetails?.findPaidPricingPhase()?.formattedPrice ?: "",
                    if (product.type.toProductType() == "inapp")
                        productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0
                    else
                        productDetails?.findPaidPricingPhase()?.priceAmountMicros ?: 0,
                    config.isPurchased(product.id),
                    config.isCanceled(product.id)
                )
            }
        }
    }

    /**
     * Query Google Play Billing for existing purchases.
     *
     * New purchases will be provided to PurchasesUpdatedListener.
     * You still need to check the Google Play Billing API to know when purchase tokens are removed.
     */
    suspend fun queryPurchases(type: String) {
        val purchasesQueryResult = billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType(type)
            .build()
        )
        // Both steps get the same list: handlePurchases first processes what is present, then
        // handlePurchaseHistory handles stored products that are absent. "inapp" results are
        // checked only against ACKNOWLEDGED products, so CONSUMED products are never revoked here.
        if (purchasesQueryResult.billingResult.q()) {
            handlePurchases(purchasesQueryResult.purchasesList)
            handlePurchaseHistory(purchasesQueryResult.purchasesList, if (type == "inapp")
                ProductType.ACKNOWLEDGED else ProductType.SUBSCRIPTION)
        } else {
            errorFlow.emit(BillingError(BillingErrorType.QUERY_PURCHASES_ERROR,
                purchasesQueryResult.billingResult.responseCode))
        }
    }

    suspend fun restorePurchases() {
        if (!connected) {
            errorFlow.emit(BillingError(BillingErrorType.BILLING_CONNECTION_ERROR))
            return
        } else {
            // In-app purchases are queried before subscriptions, each only if productList contains
            // that type.
            if (productList.hasInAppProducts()) {
                queryPurchases("inapp")
            }
            if (productList.hasSubscriptionProducts()) {
                queryPurchases("subs")
            }
        }
    }

}
