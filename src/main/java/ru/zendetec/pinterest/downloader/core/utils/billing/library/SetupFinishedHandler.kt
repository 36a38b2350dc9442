/*
 * Handles setup completion. Failure clears the connected flag and emits
 * BILLING_CLIENT_NOT_CONNECTED. Success sets the flag, which updatePurchasedProducts checks, and
 * loads product details first so that purchase handling can rebuild productsState.
 */
package ru.zendetec.pinterest.downloader.core.utils.billing.library

import billing.isOk
import com.android.billingclient.api.BillingResult
import models.BillingError
import models.BillingErrorCode

internal class SetupFinishedHandler(
    private val billingResult: BillingResult,
    private val service: BillingServiceImpl,
) {

    suspend operator fun invoke() {
        if (!billingResult.isOk()) {
            service.connected = false
            service.errors.emit(BillingError(BillingErrorCode.BILLING_CLIENT_NOT_CONNECTED, billingResult.responseCode))
        } else {
            service.connected = true
            service.loadProductDetails()
            service.updatePurchasedProducts()
        }
    }
}
