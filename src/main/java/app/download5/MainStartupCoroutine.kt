/*
 * Runs the download view model's launched jobs: registering its listeners and checking ads, a
 * delayed call on the update dialog events, and saving when the update prompt was dismissed.
 * startDownloadListeners adds the view model's listeners to two shared collections and then calls
 * maybeDisplayAds. maybeDisplayAds skips the ad check once an interstitial has been shown.
 */
package app.download5

import app.download3.DownloadRegistry
import app.events.EventQueue
import app.init.CachedTime
import app.remoteconfig.RemoteConfigManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The activity's view-model jobs as launch blocks, by [variant]: 0 starts the download listeners,
 * 3 refreshes after a second, 4 stores when the update prompt was dismissed.
 */
class MainStartupCoroutine(
  private val viewModel: DownloadViewModel,
  completion: Continuation<*>?,
  private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Any variant other than 0 and 3 falls through to saveDismissTime, not only 4.
   */
  override suspend fun invoke(scope: CoroutineScope) = when (variant) {
    0 -> startDownloadListeners(viewModel)
    3 -> refreshAfterDelay(viewModel)
    else -> saveDismissTime(viewModel)
  }
}

public suspend fun startDownloadListeners(viewModel: DownloadViewModel) {
  viewModel.initAppodeal()
  // Each shared collection is locked on itself while adding, so additions from other threads don't
  // interleave.
  synchronized(DownloadRegistry.activeDownloads) {
    DownloadRegistry.activeDownloads.add(viewModel.downloadListener)
  }
  synchronized(EventQueue.pending) {
    EventQueue.pending.add(viewModel.eventListener)
  }
  maybeDisplayAds(viewModel)
}

public suspend fun runAdsCheck(viewModel: DownloadViewModel) {
  viewModel.checkAdsAndCount()
}

public suspend fun maybeDisplayAds(viewModel: DownloadViewModel) {
  viewModel.showRateAppDialogIfNeeded()
  // CachedTime.isInterstitialShown is set by MainActionHandler branch 16. Once it is true, the
  // remote flag is not read, though the rate dialog check above still runs.
  return if (CachedTime.isInterstitialShown) {
    Unit
  } else {
    val display =
        (viewModel.repository.settings as RemoteConfigManager).remoteConfig.getBoolean("DISPLAY_ADS_AFTER_DOWNLOADING_MEDIA")
    if (display) {
      viewModel.checkAdsAndCount()
    } else {
      Unit
    }
  }
}

public suspend fun refreshAfterDelay(viewModel: DownloadViewModel) {
  // delay is cancellable, so cancelling the scope during this second skips the following call.
  delay(1000)
  com.bumptech.glide.f.n(viewModel.updateDialogEvents)
}

public suspend fun saveDismissTime(viewModel: DownloadViewModel) {
  // Stores wall-clock milliseconds, not elapsed realtime, so the saved value stays comparable
  // after a reboot.
  viewModel.repository.preferences.putValue(System.currentTimeMillis(), "KEY_APP_UPDATE_USER_DISMISS_MILLIS")
}
