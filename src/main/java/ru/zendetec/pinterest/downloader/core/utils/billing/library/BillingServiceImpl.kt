/*
 * Wraps the Play Billing client as a BillingService tied to a lifecycle: the client connects on
 * create and disconnects on destroy, and SetupFinishedHandler then loads product details and
 * queries owned purchases. Purchases from the billing flow or from queries go through
 * handlePurchase, which consumes consumables and acknowledges the rest, recording outcomes in
 * PurchaseRepository and ProductStatusStore. Prices and stored flags are merged into
 * productsState, which stays empty until product details have loaded. Failures are not thrown but
 * emitted on errors, and finished purchases on resolvedPurchases.
 */
package ru.zendetec.pinterest.downloader.core.utils.billing.library

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import billing.BillingService
import billing.ProductStatusStore
import billing.PurchaseRepository
import billing.isOk
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import models.BillingError
import models.BillingErrorCode
import models.ProductConfig
import models.ProductPurchase
import models.ProductState
import models.ProductType
import ru.zendetec.pinterest.downloader.main.App

class BillingServiceImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val purchaseRepository: PurchaseRepository,
    private val productStatusStore: ProductStatusStore,
    private val productConfigs: List<ProductConfig>,
) : BillingService {

    /**
     * Set by SetupFinishedHandler and cleared on disconnect; purchase and updatePurchasedProducts
     * refuse to run while it is false.
     */
    var connected: Boolean = false
    /**
     * Stays false until every needed product details query succeeds, and updateProductsInfo does
     * nothing before then.
     */
    private var productsLoaded: Boolean = false
    /**
     * Receives results of purchases made through the billing flow. Any non-OK result, or an OK one
     * with no purchase list, is reported as PURCHASE_FAILED with its response code, so a user
     * cancel also lands on errors.
     */
    private val listener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.isOk() && purchases != null) {
            lifecycleOwner.lifecycleScope.launch {
                PurchasesUpdateHandler(purchases, this@BillingServiceImpl).invoke()
            }
        } else {
            lifecycleOwner.lifecycleScope.launch {
                BillingErrorReporter(this@BillingServiceImpl, billingResult).invoke()
            }
        }
    }
    /**
     * Pending purchases are enabled, but handlePurchase ignores any purchase that is not yet
     * PURCHASED.
     */
    private val client = BillingClient.newBuilder(App.getAppContext()).enablePendingPurchases()
        .setListener(listener)
        .build()

    /**
     * Maps a product id to its details and is filled by loadProductDetails; purchase needs an
     * entry here and updateProductsInfo reads prices from it.
     */
    private val productDetailsMap = HashMap<String, ProductDetails>()

    private val productsState = MutableStateFlow<List<ProductState>>(emptyList())
    override fun productsState(): MutableStateFlow<List<ProductState>> = productsState

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until the current collectors take them.
     */
    private val resolvedPurchases = MutableSharedFlow<ProductPurchase>()
    override fun resolvedPurchases(): MutableSharedFlow<ProductPurchase> = resolvedPurchases

    /**
     * The helper classes emit into this directly; it drops and suspends the same way as
     * resolvedPurchases.
     */
    val errors = MutableSharedFlow<BillingError>()

    init {
        // The connection follows the owner's lifecycle, and the listener gets the owner so setup
        // handling runs in its scope.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                client.startConnection(BillingConnectionListener(owner, this@BillingServiceImpl))
            }

            override fun onDestroy(owner: LifecycleOwner) {
                client.endConnection()
            }
        })
    }


    override suspend fun purchase(activity: Activity, productId: String) {
        if (!connected) {
            errors.emit(BillingError(BillingErrorCode.BILLING_CLIENT_NOT_CONNECTED))
            return
        }
        val productDetails = productDetailsMap[productId]
        if (productDetails == null) {
            errors.emit(BillingError(BillingErrorCode.PURCHASE_FAILED))
            return
        }
        // Subscriptions need an offer token, and the first offer of the product is used; one-time
        // products set none.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .also { builder ->
                    if (productDetails.productType == BillingClient.ProductType.SUBS) {
                        builder.setOfferToken(productDetails.subscriptionOfferDetails!!.first().offerToken)
                    }
                }
                .build()
        )
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // Only the launch result is checked here; the purchase outcome arrives later through
        // listener.
        val result = client.launchBillingFlow(activity, flowParams)
        if (!result.isOk()) {
            errors.emit(BillingError(BillingErrorCode.BILLING_FLOW_LAUNCH_FAILED, result.responseCode))
        }
    }

    override suspend fun updatePurchasedProducts() {
        if (!connected) {
            errors.emit(BillingError(BillingErrorCode.BILLING_CLIENT_NOT_CONNECTED))
            return
        }
        // Each product type is queried only if some config maps to it, so configs holding only
        // Subscription query just SUBS.
        if (productConfigs.hasInAppProducts())
            updatePurchasedProducts(BillingClient.ProductType.INAPP)
        if (productConfigs.hasSubscriptionProducts())
            updatePurchasedProducts(BillingClient.ProductType.SUBS)
    }

    suspend fun loadProductDetails() {
        // buildList is inline, so a null from either query returns from loadProductDetails itself:
        // nothing is stored and productsLoaded stays false.
        val productDetails = buildList {
            if (productConfigs.hasInAppProducts())
                addAll(getProductDetails(BillingClient.ProductType.INAPP) ?: return)
            if (productConfigs.hasSubscriptionProducts())
                addAll(getProductDetails(BillingClient.ProductType.SUBS) ?: return)
        }
        // Entries are added without clearing, so a later load overwrites details for the same ids
        // and keeps the others.
        productDetails.associateByTo(productDetailsMap, keySelector = { it.productId }, valueTransform = { it })
        productsLoaded = true
        updateProductsInfo()
    }

    suspend fun acknowledgePurchasedProducts(event: ProductPurchase) {
        // A purchase that is already acknowledged skips the request and goes straight to
        // resolution.
        if (event.acknowledged) {
            resolveAcknowledgedProducts(event)
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(event.token)
            .build()
        val result = client.acknowledgePurchase(acknowledgePurchaseParams)
        if (result.isOk()) {
            resolveAcknowledgedProducts(event)
            return
        }
        errors.emit(BillingError(BillingErrorCode.ACKNOWLEDGE_REQUEST_FAILED, result.responseCode))
    }


    /**
     * Play consumes the token first. Only on success are the repository updated and the event
     * emitted; the status store is not touched on this path.
     */
    suspend fun consumePurchasedProducts(event: ProductPurchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(event.token)
            .build()
        val result = client.consumePurchase(consumeParams)
        if (!result.billingResult.isOk()) {
            errors.emit(BillingError(BillingErrorCode.CONSUMPTION_REQUEST_FAILED, result.billingResult.responseCode))
            return
        }
        purchaseRepository.consume(event.products)
        resolvedPurchases.emit(event)
    }

    /**
     * Builds one query from the configs whose type maps to productType. A non-OK result or an
     * empty details list emits PRODUCT_DETAILS_REQUEST_FAILED and returns null.
     */
    suspend fun getProductDetails(productType: String): List<ProductDetails>? {
        val products = productConfigs
            .filter { it.type.getProductTypeName() == productType }
            .map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.id)
                    .setProductType(it.type.getProductTypeName())
                    .build()
            }
        val queryProductDetailsParams: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        val productDetailsResult = client.queryProductDetails(queryProductDetailsParams)
        val result = productDetailsResult.billingResult
        if (!result.isOk() || productDetailsResult.productDetailsList.isNullOrEmpty()) {
            errors.emit(BillingError(BillingErrorCode.PRODUCT_DETAILS_REQUEST_FAILED, result.responseCode))
            return null
        }
        return productDetailsResult.productDetailsList
    }

    /**
     * Subscription price source: the first pricing phase of the first offer, or null when there
     * are no offers.
     */
    fun ProductDetails.getPricingPhase() =
        subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()

    suspend fun handlePurchase(purchase: Purchase) {
        // Purchases in any other state, such as pending, are ignored.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Ids missing from productConfigs are dropped: a purchase of ids a and x with only a
        // configured gives an event holding a alone.
        val products = purchase.products.mapNotNull { productId ->
            productConfigs.firstOrNull { it.id == productId }
        }
        if (products.isEmpty()) {
            errors.emit(BillingError(BillingErrorCode.PURCHASE_HAS_NO_RECOGNIZED_PRODUCT))
            return
        }
        val event = ProductPurchase(products, purchase.purchaseToken, purchase.isAcknowledged, purchase.isAutoRenewing)
        // The type of the first recognized product decides the route for the whole purchase.
        when (products.first().type) {
            ProductType.Consumable -> consumePurchasedProducts(event)
            ProductType.NonConsumable -> acknowledgePurchasedProducts(event)
            ProductType.Subscription -> acknowledgePurchasedProducts(event)
        }
    }

    suspend fun handlePurchasedProducts(purchases: List<Purchase>) {
        purchases.forEach { handlePurchase(it) }
    }

    /**
     * Revokes products a query no longer reports. Configs of productType that are still marked
     * resolved but matched by no returned purchase are set unresolved and passed to
     * purchaseRepository.restore. Each purchase clears at most one config from the unresolved
     * list, the first whose id it lists.
     */
    suspend fun resolveRestoredProducts(
        purchases: List<Purchase>,
        productType: ProductType
    ) {
        val products = productConfigs.filter { it.type == productType }
        val unresolvedProducts = products.toMutableList()
        purchases.forEach { purchase ->
            val matchedProducts = products.firstOrNull { purchase.products.contains(it.id) }
            if (matchedProducts != null) unresolvedProducts.remove(matchedProducts)
        }
        val restoredProducts = unresolvedProducts
            .filter { productStatusStore.isResolved(it) }
        restoredProducts
            .forEach {
                productStatusStore.setResolved(it, false)
                purchaseRepository.restore(it)
            }
        // State is rebuilt only when something was revoked.
        if (restoredProducts.isEmpty()) return
        updateProductsInfo()
    }

    /**
     * Queries owned purchases of one type, sends each to handlePurchase, then revokes missing
     * ones. INAPP results are checked against NonConsumable configs only, so consumables are not
     * revoked here.
     */
    suspend fun updatePurchasedProducts(productType: String) {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        val result = client.queryPurchasesAsync(queryPurchasesParams)
        if (!result.billingResult.isOk()) {
            errors.emit(BillingError(BillingErrorCode.PURCHASES_QUERY_FAILED, result.billingResult.responseCode))
            return
        }
        handlePurchasedProducts(result.purchasesList)
        // Purchases that no longer show up are taken back from the matching product group
        val restoredType =
            if (productType == BillingClient.ProductType.INAPP) ProductType.NonConsumable
            else ProductType.Subscription
        resolveRestoredProducts(result.purchasesList, restoredType)
    }

    /**
     * True when some config is Consumable or NonConsumable, since both map to INAPP.
     */
    fun List<ProductConfig>.hasInAppProducts(): Boolean =
        any { it.type.getProductTypeName() == BillingClient.ProductType.INAPP }

    fun List<ProductConfig>.hasSubscriptionProducts(): Boolean =
        any { it.type.getProductTypeName() == BillingClient.ProductType.SUBS }

    /**
     * For subscriptions the stored acknowledged flag is the inverse of auto-renew: an
     * auto-renewing one gets false, one with auto-renew off gets true. Unless every product is
     * already resolved, the products are then consumed in the repository, marked resolved and the
     * event is emitted, so repeated queries of the same purchase emit it only once.
     */
    suspend fun resolveAcknowledgedProducts(event: ProductPurchase) {
        if (event.products.first().type == ProductType.Subscription) {
            event.products.forEach {
                productStatusStore.setAcknowledged(
                    config = it,
                    acknowledged = !event.autoRenewing
                )
            }
            updateProductsInfo()
        }
        if (event.products.all { productStatusStore.isResolved(it) }) return
        purchaseRepository.consume(event.products)
        event.products.forEach { productStatusStore.setResolved(it, true) }
        updateProductsInfo()
        resolvedPurchases.emit(event)
    }

    fun ProductType.getProductTypeName() =
        when (this) {
            ProductType.Consumable -> BillingClient.ProductType.INAPP
            ProductType.NonConsumable -> BillingClient.ProductType.INAPP
            ProductType.Subscription -> BillingClient.ProductType.SUBS
        }

    /**
     * Rebuilds productsState with one entry per config, in config order. One-time products take
     * their price from the one-time offer and subscriptions from getPricingPhase; missing details
     * give an empty price and 0 micros. Micros are the price times one million, so 2.49 arrives as
     * 2490000.
     */
    suspend fun updateProductsInfo() {
        if (!productsLoaded) return
        val newState = productConfigs.map { config ->
            val productDetails = productDetailsMap[config.id]
            val formattedPrice =
                if (config.type.getProductTypeName() == BillingClient.ProductType.INAPP) productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                else productDetails?.getPricingPhase()?.formattedPrice ?: ""
            val priceAmountMicros = if (config.type.getProductTypeName() == BillingClient.ProductType.INAPP) productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
            else productDetails?.getPricingPhase()?.priceAmountMicros ?: 0L
            ProductState(
                config.id,
                config.type,
                formattedPrice,
                priceAmountMicros,
                productStatusStore.isResolved(config),
                productStatusStore.isAcknowledged(config)
            )
        }
        // StateFlow skips the emission when the new list equals the current one.
        productsState.value = newState
    }
}
