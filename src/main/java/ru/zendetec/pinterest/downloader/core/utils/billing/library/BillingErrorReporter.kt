/*
 * Reports a failed purchase update by emitting PURCHASE_FAILED, with the billing result's response
 * code, on the service's errors flow.
 */
package ru.zendetec.pinterest.downloader.core.utils.billing.library

import com.android.billingclient.api.BillingResult
import models.BillingError
import models.BillingErrorCode

internal class BillingErrorReporter(
    private val service: BillingServiceImpl,
    private val billingResult: BillingResult,
) {

    suspend operator fun invoke() {
        service.errors.emit(BillingError(BillingErrorCode.PURCHASE_FAILED, billingResult.responseCode))
    }
}
