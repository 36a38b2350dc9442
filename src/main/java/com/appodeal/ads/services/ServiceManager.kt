/*
 * Sends purchase validation, revenue reports and parameter checks to the first registered service
 * that implements the matching interface, and gathers data from every ServiceDataProvider. The
 * three suspend calls wait until isReady holds true. They then run under a ten-second timeout and
 * read the services list once per call. collectServiceData does not wait and reads whatever list
 * is present.
 */
package com.appodeal.ads.services

import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.analytics.breadcrumbs.Breadcrumbs
import com.appodeal.ads.inapp.AppodealPurchaseListener
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback
import com.appodeal.ads.modules.common.internal.service.ServiceData
import com.appodeal.ads.modules.common.internal.service.ServiceDataProvider
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.service.ServiceError

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal class ServiceManager {

    private val analytics: AppodealAnalytics = AppodealAnalytics
    private val breadcrumbs = Breadcrumbs

    /**
     * Holds services of mixed types, and each call picks one by safe cast. When several services
     * match an interface, list order decides which one is used.
     */
    private val services = MutableStateFlow<List<Any>>(emptyList())
    private val isReady = MutableStateFlow(false)

    var purchaseListener: AppodealPurchaseListener? = null

    suspend fun validatePurchase(
        inAppPurchase: InAppPurchase,
        callback: InAppPurchaseValidateCallback?,
        onValidated: () -> Unit,
    ) {
        // Suspends until the services are ready
        if (!isReady.first { it }) return
        // 10_000L is milliseconds, so ten seconds. onValidated's Unit becomes the result, so only
        // a timeout leaves result null. onValidated still runs when no PurchaseValidatable is
        // registered.
        val result = withTimeoutOrNull(10_000L) {
            services.value.firstNotNullOfOrNull { service ->
                service as? PurchaseValidatable
            }?.validateInAppPurchase(callback, inAppPurchase)
            onValidated()
        }
        // A timeout cancels the block before it finishes, and the callback, if present, gets the
        // IAPValidationTimeout error wrapped by h.x.
        if (result == null) {
            callback?.onInAppPurchaseValidateFail(
                inAppPurchase,
                com.bumptech.glide.h.x(ServiceError.IAPValidationTimeout)
            )
        }
    }

    suspend fun reportRevenue(revenue: RevenueInfo): Unit? {
        if (!isReady.first { it }) return Unit
        // Null means either that the timeout elapsed or that no Revenuable is in the list, and the
        // caller cannot tell which.
        return withTimeoutOrNull(10_000L) {
            services.value.firstNotNullOfOrNull { service ->
                service as? Revenuable
            }?.reportRevenue(revenue)
        }
    }

    suspend fun validateServiceParams(
        network: String,
        version: String,
        serviceParams: Map<*, *>,
    ): Unit? {
        if (!isReady.first { it }) return Unit
        // Works like reportRevenue but uses the first Validatable.
        return withTimeoutOrNull(10_000L) {
            services.value.firstNotNullOfOrNull { service ->
                service as? Validatable
            }?.validate(network, version, serviceParams)
        }
    }

    fun collectServiceData(): List<ServiceData> {
        // Providers whose getServiceData returns null are dropped, so the result can be shorter
        // than the provider count, and it is empty when there are none.
        return services.value.filterIsInstance(ServiceDataProvider::class.java).mapNotNull { provider ->
            provider.getServiceData()
        }
    }
}
