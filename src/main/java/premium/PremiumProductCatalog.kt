/*
 * Reads the product ids from remote config once and builds fixed lists from them: the subscription
 * group first, then the lifetime group, each id tagged with its billing type.
 */
package premium

import app.billing.BillingProduct
import app.billing.ProductType
import app.remoteconfig.RemoteConfigManager

/** The premium products, by the ids the remote config names: the monthly subscription and the two lifetime ones. */
object PremiumProductCatalog {
    /**
     * Kotlin initializes the object once, on first use, so ids changed in the config later are not
     * picked up.
     */
    private val config = RemoteConfigManager.getInstance().remoteConfig

    @JvmField
    val subscriptionIds: List<String> = listOf(config.getString("MONTHLY_SUBSCRIPTION_ID"))

    @JvmField
    val lifetimeIds: List<String> =
        listOf(config.getString("LIFETIME_PREMIUM_ID"), config.getString("LIFETIME_PREMIUM_STRIKETHROUGH_ID"))

    @JvmField
    val primaryIds: List<String> = subscriptionIds

    @JvmField
    val secondaryIds: List<String> = lifetimeIds

    /**
     * Subscription ids come first, e.g. monthly id M, lifetime ids L and LS give [M, L, LS].
     */
    @JvmField
    val ids: List<String> = primaryIds + secondaryIds

    /**
     * Subscription ids become SUBSCRIPTION products and lifetime ids ACKNOWLEDGED ones.
     */
    @JvmField
    val products: List<BillingProduct> =
        subscriptionIds.map { BillingProduct(it, ProductType.SUBSCRIPTION) } +
            lifetimeIds.map { BillingProduct(it, ProductType.ACKNOWLEDGED) }
}
