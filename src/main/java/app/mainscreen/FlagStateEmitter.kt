/*
 * Publishes the view model's product and premium availability to flagsState as one Flags value.
 * Each field is the negation of its check, so true means that thing is absent.
 */
package app.mainscreen

import app.post.model.Flags

class FlagStateEmitter(private val viewModel: PremiumViewModel) {

    suspend fun emit() {
        val appContainer = viewModel.appContainer
        val flagsState = viewModel.flagsState
        val noInAppProducts = !appContainer.hasInAppProducts()
        val noSubscriptionProducts = !appContainer.hasSubscriptionProducts()
        val premiumUnavailable = !appContainer.isPremiumAvailable()
        flagsState.emit(Flags(noInAppProducts, noSubscriptionProducts, premiumUnavailable))
    }
}
