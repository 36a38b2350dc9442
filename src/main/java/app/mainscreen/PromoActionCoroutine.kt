package app.mainscreen

import auth.AuthorizationManager
import tips.Tip

/**
 * Variants 0 to 4 each have a fixed action; every other value, including 5, writes count to
 * localCount.
 */
class PromoActionCoroutine(
    private val viewModel: PremiumViewModel,
    completion: Any?,
    private val variant: Int
) : suspend (Any?) -> Unit {
    constructor(viewModel: PremiumViewModel, variant: Int) : this(viewModel, null, variant)

    // Value received by the badge count variants (4 and 5)
    var count: Int = 0

    /** Launched as a coroutine body, or handed each count of a flow by variants 4 and 5. */
    override suspend fun invoke(value: Any?) {
        if (value is Int) count = value
        run()
    }

    suspend fun run(): Any {
        when (variant) {
            0 -> {
                val premiumViewModel = viewModel
                premiumViewModel.tipsController.hide(Tip.DOWNLOAD_COPY_LINK)
                premiumViewModel.appContainer.preferences.putValue(false, "KEY_IS_TIPS_ENABLED")
            }
            1 -> {
                // The logout runs before the profile reload, which then shows the logged-out menu.
                AuthorizationManager.logout()
                viewModel.loadUserProfile()
            }
            2 -> {
                viewModel.loadUserProfile()
            }
            3 -> {
                viewModel.observeNotificationInfo()
                viewModel.runLifetimeSaleTimer()
            }
            4 -> {
                // count must be set before run, or 0 is written.
                viewModel.remoteCount = this.count
                viewModel.updateBadgeCount()
            }
            else -> {
                viewModel.localCount = this.count
                viewModel.updateBadgeCount()
            }
        }
        return Unit
    }
}
