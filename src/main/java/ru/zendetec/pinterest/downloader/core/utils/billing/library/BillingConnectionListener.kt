/*
 * Bridges the billing client's connection callbacks to BillingServiceImpl. A disconnect only
 * clears the service's connected flag. Setup completion is handed to SetupFinishedHandler inside
 * the owner's lifecycle scope, because that handler suspends.
 */
package ru.zendetec.pinterest.downloader.core.utils.billing.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch

class BillingConnectionListener(
    private val lifecycleOwner: LifecycleOwner, private val service: BillingServiceImpl
) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        service.connected = false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        lifecycleOwner.lifecycleScope.launch {
            SetupFinishedHandler(billingResult, service).invoke()
        }
    }
}
