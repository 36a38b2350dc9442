/*
 * Ties the billing client's connection to a lifecycle owner. On create it starts connecting. When
 * setup finishes with an OK result, it marks the repository connected and, in the owner's
 * lifecycle scope, fetches product details and then restores purchases. A dropped service clears
 * the connected flag, and destroy ends the connection.
 */
package billing2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.moloco.sdk.internal.publisher.q
import kotlinx.coroutines.launch

/** Connects the billing client while the activity lives; once connected, loads the products and the owned purchases. */
class BillingLifecycleObserver(val repository: BillingRepository) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        repository.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                repository.connected = billingResult.q()
                if (repository.connected) {
                    // Because the coroutine belongs to the owner's lifecycle scope, both loads are
                    // cancelled if the owner is destroyed first.
                    owner.lifecycleScope.launch {
                        repository.fetchProductDetails()
                        // This starts only after fetchProductDetails returns, since both calls run
                        // one after the other in a single coroutine.
                        repository.restorePurchases()
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                repository.connected = false
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        repository.billingClient.endConnection()
    }
}
