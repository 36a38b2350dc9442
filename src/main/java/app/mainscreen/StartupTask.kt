/*
 * Drives the premium view model's startup. Variant 0 logs the screen opening when analytics is
 * enabled, loads the profile, and starts the settings, downloads, database and notification
 * observers in the given scope. When the free offer is on, it also posts a PremiumOfferOptions.
 * Variant 1 passes each emitted item list to the notification count and to the downloaded-media
 * premium check.
 */
package app.mainscreen

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.AdConfigObject
import app.bridge2.PostDao
import post.PremiumOfferOptions

class StartupTask(val viewModel: PremiumViewModel, val variant: Int) : suspend (Any?) -> Unit {

    /** Variant 0 is the view model's start, launched in its scope; variant 1 takes each list of a flow. */
    override suspend fun invoke(value: Any?) {
        if (variant == 0) run(value as CoroutineScope) else applyItems(value as List<*>)
    }

    suspend fun run(scope: CoroutineScope) {
        if (AdConfigObject.enabled) AdConfigObject.analytics.logEvent("open_main_screen", null)

        viewModel.loadUserProfile()
        viewModel.observeBlurSetting()
        viewModel.checkNotificationPrompt()
        // The query runs again whenever the Post or DownloadPostInfo tables change, outside a
        // transaction. Each result goes to PromoActionCoroutine variant 5, and the flow lives as
        // long as the scope.
        createFlow(
            viewModel.appContainer.database,
            false,
            arrayOf("Post", "DownloadPostInfo"),
            org.zaldetra.unityads.impl.e(15)
        )
            .onEach(PromoActionCoroutine(viewModel, null, 5))
            .launchIn(scope)

        viewModel.observeDownloads(scope)
        viewModel.observeSettings(scope)
        viewModel.runLifetimeSaleTimer()
        viewModel.observeNotificationInfo()
        viewModel.checkPremiumForFreeExpiry()
        val features = viewModel.eventBus
        // Each option is the negation of a feature check, so true marks a feature the user cannot
        // use yet.
        if (viewModel.isFreePremiumOfferEnabled()) viewModel.premiumEvent.post(PremiumOfferOptions(!features.canChooseDownloadLocation(), !features.canDownloadMedia(), !features.canCollectionDownload()))
    }

    suspend fun applyItems(items: List<*>) {
        viewModel.loadNotificationCount(items)
        viewModel.checkDownloadedMediaPremium(items)
    }
}
