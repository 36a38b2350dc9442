/*
 * Applies one of three preference updates, chosen by the variant given at construction, as a
 * coroutine body that ignores its scope. Variant 0 starts the free premium trial: it marks the
 * trial as tried, enables it, stores its finish time and logs an analytics event only when the ad
 * config is enabled. Variant 1 stores when the lifetime sale banner was closed. Every other
 * variant stores the sale's finish time and resets its timer end to 0; both post an empty session
 * event first.
 */
package app.mainscreen

import analytics.AdConfigObject
import app.events3.Empty
import kotlinx.coroutines.CoroutineScope

class PremiumTimerCoroutine(
    private val variant: Int,
    private val viewModel: PremiumViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any {
        when (variant) {
            0 -> {
                viewModel.appContainer.preferences.putValue(true, "KEY_TRIED_PREMIUM_FOR_FREE_BEFORE")
                val appContainer = viewModel.appContainer
                appContainer.setPremiumForFreeEnabled(true)
                // The free premium period lasts three hours
                val finishMillis = 3L * 60 * 60 * 1000 + appContainer.currentTimeMillis()
                appContainer.preferences.putValue(finishMillis, "KEY_PREMIUM_FOR_FREE_FINISH_MILLIS")
                if (AdConfigObject.enabled) {
                    AdConfigObject.analytics.logEvent("activate_free_trial_premium", null)
                }
                viewModel.loadingState.postValue(false)
                viewModel.errorState.postValue(true)
            }
            1 -> {
                viewModel.sessionChannel.events.postValue(Empty.instance)
                val appContainer2 = viewModel.appContainer
                appContainer2.preferences.putValue(appContainer2.currentTimeMillis(), "KEY_LIFETIME_PREMIUM_SALE_BANNER_CLOSED_MILLIS")
            }
            else -> {
                viewModel.sessionChannel.events.postValue(Empty.instance)
                val appContainer3 = viewModel.appContainer
                appContainer3.preferences.putValue(appContainer3.currentTimeMillis(), "KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS")
                appContainer3.preferences.putValue(0L, "KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS")
            }
        }
        return Unit
    }
}
