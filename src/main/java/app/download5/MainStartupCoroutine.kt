package app.download5

import app.download3.DownloadRegistry
import app.events.EventQueue
import help2.BidMachineLogger
import app.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.delay

public suspend fun startDownloadListeners(viewModel: DownloadViewModel) {
  viewModel.initAppodeal()
  // Each listener is added while holding that list's own monitor.
  synchronized(DownloadRegistry.listeners) {
    DownloadRegistry.listeners.add(viewModel.cleanupListener)
  }
  synchronized(EventQueue.listeners) {
    EventQueue.listeners.add(viewModel.mediaListener)
  }
  viewModel.maybeShowInterstitial()
}

public suspend fun runAdsCheck(viewModel: DownloadViewModel) {
  viewModel.checkAdsAndCount()
}

public suspend fun maybeDisplayAds(viewModel: DownloadViewModel) {
  viewModel.showRateAppDialogIfNeeded()
  // Skips the ad check once an interstitial has been shown. Otherwise it runs only if the remote
  // flag allows it.
  return if (BidMachineLogger.isInterstitialShown) {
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
  // delay is cancellable, so cancelling the caller skips the refresh.
  delay(1000)
  com.bumptech.glide.f.n(viewModel.stateHolder)
}

public suspend fun saveDismissTime(viewModel: DownloadViewModel) {
  // Stores wall-clock millis, so later comparisons must also use currentTimeMillis, not
  // elapsedRealtime.
  viewModel.repository.preferences.store.putLong(System.currentTimeMillis(), "KEY_APP_UPDATE_USER_DISMISS_MILLIS")
}
