/*
 * Dispatches the main activity's callbacks by actionIndex, each branch casting the incoming value
 * to its own type and acting on the activity: navigation, app-update flows, ad initialisation and
 * display, the loading overlay, download error snackbars and dialogs, and notification cleanup.
 * Several branches build MainActivityCallback or CapturedAction objects with other index codes, so
 * one action chains into other numbered handlers. Branch 2 writes the ad start time into the
 * CachedTime object that branch 16 reads. Branch 16 sets CachedTime.isInterstitialShown, which the
 * startup coroutines check. A value of the wrong type for an index fails with ClassCastException
 * at the cast.
 */
package app.download5

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.actions.CapturedAction
import analytics.AdConfigObject
import app.base.WebViewHost
import app.dialog.RateAppDialogFragment
import app.dialog.RetryDialog
import app.download.duplicate.AlreadyDownloadMediaInfo
import app.download.duplicate.AlreadyDownloadScope
import app.download.ui2.DownloadFragment
import app.download3.WorkDownloadManager
import app.download4.DownloadInfoErrorItem
import app.download4.DownloadPostErrorItems
import app.downloads.ui.DownloadsFragment
import feedback.SectionItem
import app.init.ActivityLifecycleTracker
import app.init.CachedTime
import app.init.InitErrorLogger
import app.listeners.SuccessListenerAdapter
import app.mainscreen.MainFragment
import navigation.ActivityHolder
import app.permission.AppUpdateChecker
import app.permission.StoragePermissionHelper
import app.remoteconfig.RemoteConfigManager
import app.snackbar.SnackbarHost
import app.source.MediaDownloadSource
import app.util.errorMessage
import com.appodeal.ads.Appodeal
import com.google.android.play.core.appupdate.AppUpdateOptions
import java.util.Locale
import kotlinx.coroutines.launch
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity

class MainActionHandler(private val activity: MainActivity, private val actionIndex: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any): Unit {
        when (this.actionIndex) {
            0 -> {
                val _unit = value as Unit
                // Looks up the fragment now in the activity's container; null means nothing has
                // been shown yet, so the main screen is opened fresh.
                val fragment = activity.navigator.findFragment(activity.containerId)
                if (fragment == null) {
                    ActivityHolder.navigateTo(activity, MainFragment(), 14)
                } else if (fragment.javaClass != MainFragment::class.java) {
                    // Return to the main screen by clearing the whole back stack
                    val hostActivity = activity.navigator.activity
                    // The count is read once before the loop, so one pop is requested per entry
                    // present now. popBackStack is asynchronous, so the count would not shrink
                    // inside the loop anyway. With 3 entries, three pops are queued. If
                    // MainFragment is already showing, nothing happens.
                    val backStackEntryCount = hostActivity.supportFragmentManager.backStackEntryCount
                    for (i in 0 until backStackEntryCount) {
                        hostActivity.supportFragmentManager.popBackStack()
                    }
                }
            }
            1 -> {
                val _unit = value as Unit
                val appUpdateChecker = activity.updateLazy.value
                val updateInfo = appUpdateChecker.updateInfo
                // The update flow starts only after the checker has stored an update info;
                // otherwise the call does nothing.
                if (updateInfo != null) {
                    appUpdateChecker.manager.startUpdateFlow(
                        updateInfo,
                        activity,
                        AppUpdateOptions.defaultOptions(1),
                    )
                }
            }
            2 -> {
                val appKey = value as String
                (activity.analyticsLazy.value as CachedTime).timestamp = SystemClock.elapsedRealtime()
                val initializer = Appodeal
                val appodealRef = InitErrorLogger()
                initializer.initialize(activity, appKey, 3, appodealRef)
                val application = activity.application
                if ((RemoteConfigManager.getInstance().remoteConfig.getBoolean("FIXED_AD_ACTIVITIES_ENABLED"))) {
                    // Unregistering first keeps the tracker from being registered twice when this
                    // branch runs more than once. With the remote flag off, the callbacks are left
                    // as they were.
                    application.unregisterActivityLifecycleCallbacks(ActivityLifecycleTracker)
                    application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker)
                }
                return
            }
            3 -> {
                val isDisplay = value as Boolean
                // Acts only when the requested state differs from the current one, so repeated
                // true values don't restart the animation and repeated false values do nothing.
                // Example: overlay GONE and value true makes it VISIBLE and starts the animation.
                if ((activity.binding.loadingLayout.visibility == View.VISIBLE) != isDisplay) {
                    activity.binding.loadingLayout.visibility = if (isDisplay) View.VISIBLE else View.GONE
                    if (isDisplay) {
                        val it2 = AnimationUtils.loadAnimation(activity, R.anim.progressbar_anim)
                        activity.binding.loadingImage.startAnimation(it2)
                    } else {
                        activity.binding.loadingImage.clearAnimation()
                    }
                }
            }
            4 -> {
                val _unit = value as Unit
                val it = RetryDialog(activity, R.string.unknown_error, null, 12)
                it.show()
            }
            5 -> {
                (value as String).let {
                    // Every fragment implementing WebViewHost is treated as a MainFragment and
                    // gets the same string as both its download folder and its folder label.
                    activity.supportFragmentManager.fragments.forEach { it1 ->
                        if (it1 is WebViewHost<*>) {
                            val viewModel = (it1 as MainFragment).viewModel
                            viewModel.downloadFolder.update(it)
                            viewModel.downloadFolderLabel.update(it)
                        }
                    }
                }
            }
            6 -> {
                (value as List<out DownloadInfoErrorItem>).let {
                    val root = activity.binding.root
                    // A single error gets its own title and message. Any other count, including an
                    // empty list, gets no title and the generic many-errors text. Example: two
                    // failed items show only error_many_errors.
                    val messageTitle = if (it.size == 1) errorMessage(it.first().title, activity) else null
                    val message = if (it.size == 1) {
                        io.sentry.config.a_2.q(it.first().message, activity)
                    } else {
                        activity.getString(R.string.error_many_errors)
                    }
                    val actionText = activity.getString(R.string.dialog_retry_btn)
                    // Callbacks 8 and 9 of MainActivityCallback handle the retry button and the
                    // snackbar's dismissal.
                    val onAction = MainActivityCallback(activity, 8)
                    val onDismiss = MainActivityCallback(activity, 9)
                    MediaDownloadSource(root, messageTitle, message, actionText, onAction, onDismiss).snackbarWrapper.snackbar.show()
                    val viewModel = activity.viewModel
                    // Recovery is launched right after the snackbar is shown, without waiting for
                    // the user. It runs in the view model's scope, so it ends when that scope is
                    // cancelled.
                    viewModel.viewModelScope.launch {
                        viewModel.recoverPendingDownloads(it)
                    }
                }
            }
            7 -> {
                (value as DownloadPostErrorItems).let {
                    val root = activity.binding.root
                    // Only ordinals 0 and 1 have a message. For any other error type the branch
                    // calls the helper and returns early, showing no snackbar and starting no
                    // recovery.
                    val messageRes = when (it.messageErrorType.ordinal) {
                        0 -> R.string.error_many_errors
                        1 -> R.string.error_file_not_saved
                        else -> {
                            io.sentry.android.core.h0_2.p()
                            return
                        }
                    }
                    val message = activity.getString(messageRes)
                    val actionText = activity.getString(R.string.dialog_retry_btn)
                    // This snackbar wires callbacks 2 and 3, where branch 6 uses 8 and 9.
                    val onAction = MainActivityCallback(activity, 2)
                    val onDismiss = MainActivityCallback(activity, 3)
                    MediaDownloadSource(root, null, message, actionText, onAction, onDismiss).snackbarWrapper.snackbar.show()
                    val viewModel = activity.viewModel
                    viewModel.viewModelScope.launch {
                        viewModel.recoverFailedPost(it)
                    }
                }
            }
            8 -> {
                val _unit = value as Unit
                ActivityHolder.navigateTo(activity, DownloadsFragment(), 12)
            }
            9 -> {
                val downloadsStatus = value as AlreadyDownloadMediaInfo
                // The when covers both AlreadyDownloadScope values and picks only the dialog
                // title. Message, button text and the DownloadInfo passed on are the same for
                // either.
                when (downloadsStatus.type) {
                    AlreadyDownloadScope.ALREADY_DOWNLOAD_ANY_MEDIA -> R.string.already_download_any_media_message
                    AlreadyDownloadScope.ALREADY_DOWNLOAD_ALL_MEDIA -> R.string.already_download_all_media_message
                }.let {
                    activity.showDownloadDialog(
                        activity.getString(it),
                        activity.getString(R.string.retry_download_message),
                        activity.getString(R.string.already_download_again_button),
                        downloadsStatus.info
                    )
                }
            }
            10 -> {
                val _unit = value as Unit
                val notificationManager = activity.getSystemService("notification") as NotificationManager
                // Removes the notification posted under this fixed id; branch 13 does the same for
                // another id.
                notificationManager.cancel(30082021)
            }
            11 -> {
                val dataInfo = value as DownloadInfo
                // Opens the shared download dialog with the download-all title, message and button
                // for the given DownloadInfo.
                activity.showDownloadDialog(
                    activity.getString(R.string.download_all_media_title),
                    activity.getString(R.string.download_multiple_media_download_all),
                    activity.getString(R.string.download_all_button),
                    dataInfo
                )
            }
            12 -> {
                val infoPost = value as SectionItem
                val fragment: Fragment = DownloadFragment()
                val bundle = Bundle()
                // The post info reaches DownloadFragment as a Serializable argument under
                // ARG_POST_INFO, so SectionItem has to remain Serializable for this put to
                // compile.
                bundle.putSerializable("ARG_POST_INFO", infoPost)
                fragment.arguments = bundle
                ActivityHolder.navigateTo(activity, fragment, 12)
            }
            13 -> {
                val _unit = value as Unit
                val notificationManager = activity.getSystemService("notification") as NotificationManager
                notificationManager.cancel(16082021)
            }
            14 -> {
                val _unit = value as Unit
                RateAppDialogFragment().show(activity.supportFragmentManager, "RateAppDialog")
            }
            15 -> {
                val condition = value as Boolean
                val viewModel = activity.viewModel
                // Both flags take the inverse of the incoming value: true deactivates them, false
                // activates them.
                viewModel.downloadedFlag.active = !condition
                viewModel.dismissFlag.active = !condition
            }
            16 -> {
                val _unit = value as Unit
                val adsLogger = activity.analyticsLazy.value as CachedTime
                // Builds a diagnostic text of the ad SDK state before the show attempt, so it
                // describes the state at that moment. It is attached to an error report only if
                // showing fails.
                val sb = StringBuilder()
                val appconfig = Appodeal
                sb.append("isLoaded: ${appconfig.isLoaded(3)}").append('\n')
                    .append("isPrecache: ${appconfig.isPrecache(3)}").append('\n')
                    .append("canShow: ${appconfig.canShow(3)}").append('\n')
                    .append("isInitialized: ${appconfig.isInitialized(3)}").append('\n')
                    .append("isAutoCacheEnabled: ${appconfig.isAutoCacheEnabled(3)}").append('\n')
                    .append("sdkVersion: ${appconfig.getVersion()}").append('\n')
                    .append("adNetworks: ${appconfig.getNetworks(3)}").append('\n')
                val adInitTime = adsLogger.timestamp
                // Null when branch 2 has never stored a start time. Otherwise it holds whole
                // seconds by integer division. Example: start at 10,000 ms and now at 75,500 ms
                // gives 65.
                val networkInitTime = adInitTime?.let { initTime ->
                    (SystemClock.elapsedRealtime() - initTime) / 1000
                }
                val locale = Locale.getDefault()
                sb.append("timeSinceAdInitSeconds: $networkInitTime").append('\n')
                    .append("locale: ${locale.language}-${locale.country}").append('\n')
                // Any exception while reading connectivity becomes null, as does a missing
                // capabilities object, so the text then reads isVpnActive: null.
                val isVpnActive = runCatching {
                    val manager = com.bumptech.glide.d.s().getSystemService("connectivity") as ConnectivityManager
                    manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }.getOrNull()
                sb.append("isVpnActive: $isVpnActive").append('\n')
                val props = sb.toString()
                appconfig.show(activity, 3).let {
                    // The show result is kept in CachedTime.isInterstitialShown, which
                    // maybeDisplayAds reads to skip its ad check. Analytics events are logged only
                    // when AdConfigObject.enabled is set. The failure report with the diagnostic
                    // text is sent only when LOGGING_ADS_ENABLED is on.
                    CachedTime.isInterstitialShown = it
                    if (it) {
                        if (AdConfigObject.enabled) {
                            AdConfigObject.analytics.logEvent("success_interstitial_ads", null)
                        }
                    } else {
                        if (AdConfigObject.enabled) {
                            AdConfigObject.analytics.logEvent("failure_interstitial_ads", null)
                        }
                        if (RemoteConfigManager.getInstance().remoteConfig.getBoolean("LOGGING_ADS_ENABLED")) {
                            com.bumptech.glide.f.z(Exception("Error displaying interstitial ad\n$props"))
                        }
                    }
                }
            }
            17 -> {
                // Asks for storage permission and passes, as the Boolean result callback, a
                // CapturedAction with code 4 that holds the activity and this DownloadInfo.
                val data2 = value as DownloadInfo
                (activity.permissionHelperLazy.value as StoragePermissionHelper).requestStoragePermission(
                    CapturedAction(4, activity, data2) as (Boolean) -> Unit
                )
            }
            18 -> {
                // Hands the DownloadInfo straight to WorkDownloadManager with no permission
                // request, unlike branch 17.
                val info = value as DownloadInfo
                (activity.downloadManagerLazy.value as WorkDownloadManager).download(info)
            }
            19 -> {
                val _unit = value as Unit
                val appUpdateChecker = activity.updateLazy.value as AppUpdateChecker
                val callback = MainActivityCallback(activity, 4)
                // Branches 19 and 20 differ only in their codes. This one pairs callback 4 with
                // CapturedAction 6 and adapter 20. Branch 20 pairs callback 7 with action 5 and
                // adapter 19. Either action runs only when the checker's task succeeds.
                val task = appUpdateChecker.task
                val action = CapturedAction(6, appUpdateChecker, callback)
                task.addOnSuccessListener(SuccessListenerAdapter(action, 20))
            }
            20 -> {
                val _unit = value as Unit
                val appUpdateChecker = activity.updateLazy.value as AppUpdateChecker
                val callback = MainActivityCallback(activity, 7)
                val task = appUpdateChecker.task
                val action = CapturedAction(5, appUpdateChecker, callback)
                task.addOnSuccessListener(SuccessListenerAdapter(action, 19))
            }
            else -> {
                // Any index outside 0 to 20 expects Unit and shows the SnackbarHost snackbar with
                // callbacks 5 and 6.
                val _unit = value as Unit
                val root = activity.binding.root
                val onAction = MainActivityCallback(activity, 5)
                val onDismiss = MainActivityCallback(activity, 6)
                SnackbarHost(root, onAction, onDismiss).snackbarWrapper.snackbar.show()
            }
        }
    }
}
