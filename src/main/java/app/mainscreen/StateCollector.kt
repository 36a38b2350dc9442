/*
 * Starts collecting one billing repository flow in the given scope. Mode 0 collects detailsFlow
 * and any other mode collects purchaseFlow, and each item goes to the BillingFlowHandler variant
 * that matches the mode.
 */
package app.mainscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import billing2.BillingRepository

class StateCollector(val fragment: MainFragment, completion: Any?, val mode: Int) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: MainFragment, mode: Int) : this(fragment, null, mode)

    override suspend fun invoke(scope: CoroutineScope) = collect(scope)

    suspend fun collect(scope: CoroutineScope) {
        val repository = fragment.helperLazy.value as BillingRepository
        // launchIn returns immediately, so collect does not suspend. Collection stops only when
        // the scope is cancelled.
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
