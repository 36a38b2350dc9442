/*
 * Passes each purchase from a purchases-updated callback, in order, to the service's
 * handlePurchase within one coroutine.
 */
package ru.zendetec.pinterest.downloader.core.utils.billing.library

import com.android.billingclient.api.Purchase

internal class PurchasesUpdateHandler(
    private val purchases: List<Purchase>,
    private val service: BillingServiceImpl,
) {

    suspend operator fun invoke() {
        purchases.forEach { service.handlePurchase(it) }
    }
}
