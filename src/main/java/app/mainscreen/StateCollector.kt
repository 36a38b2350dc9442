package app.mainscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import billing2.BillingRepository

/**
 * Mode 0 collects detailsFlow and any other mode collects purchaseFlow; both casts fail unless the
 * helper is a BillingRepositoryImpl.
 */
class StateCollector(val fragment: MainFragment, val mode: Int) {

    suspend fun collect(scope: CoroutineScope) {
        val repository = fragment.helperLazy.value as BillingRepository
        if (mode == 0) {
            repository.detailsFlow
                .onEach(BillingFlowHandler(fragment, null, 0))
                .launchIn(scope)
        } else {
            repository.purchaseFlow
                .onEach(BillingFlowHandler(fragment, null, 1))
                .launchIn(scope)
        }
    }
}
