/*
 * Watches every activity the app creates. When a remote config flag is on, it finishes ad
 * activities that are neither built in nor remotely trusted, and it reports any other unknown
 * activity to Crashlytics. Trust is checked first by exact class, then by exact class name, then
 * by remote prefixes. A shared countdown holder is paused and resumed along with its tracked
 * activity, and it is cancelled whenever an ad activity is finished or destroyed.
 */
package app.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.ProxyBillingActivity
import com.appodeal.ads.TestActivity
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import countdown.ActivityCountdownHolder
import logging.FileLogger
import app.remoteconfig.RemoteConfigManager
import ru.zendetec.pinterest.downloader.screens.activity.share.ShareUrlActivity
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity

internal object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Compared by exact Kotlin class, so subclasses of these activities are not trusted by this
     * list.
     */
    val ownActivityClasses = listOf(
        MainActivity::class,
        ShareUrlActivity::class,
        PlayCoreDialogWrapperActivity::class,
        ProxyBillingActivity::class,
        TestActivity::class
    )

    /**
     * Trusted only when the fully qualified class name matches an entry exactly.
     */
    val adActivityNames = listOf(
        "com.appodeal.consent.view.ConsentActivity",
        "com.google.android.gms.ads.AdActivity",
        "com.google.android.gms.common.api.GoogleApiActivity",
    )

    /**
     * Each entry is tested with startsWith against the fully qualified name, so an entry without a
     * package only matches a name that begins with that text.
     */
    val adNetworkPackages = listOf(
        "AppLovinFullscreenActivity",
        "AppLovinFullscreenThemedActivity",
        "VastActivity",
        "MraidActivity",
        "VungleActivity",
        "MyTargetActivity",
        "AdUnitTransparentActivity",
        "AdUnitActivity",
        "com.bytedance.sdk.openadsdk.activity",
        "com.criteo.publisher",
        "com.applovin.mediation",
        "com.applovin.sdk",
        "com.amazon.device.ads",
        "com.appodeal.ads",
        "com.ironsource.sdk",
    )

    /**
     * Created on first use. Finishing is posted here so that it runs on the main thread, and
     * onActivityDestroyed clears everything still queued on it.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // Matches the class name against the built-in and the remotely configured ad activity prefixes.
    fun isAdActivity(activity: Activity): Boolean {
        val activityName = activity.javaClass.name
        if (adNetworkPackages.any { activityName.startsWith(it) }) return true

        // Read from remote config on every call, so a changed value applies to the next activity
        // that is checked.
        val untrustedClasses = RemoteConfigManager.getInstance().remoteConfig.getString("UNTRUSTED_AD_ACTIVITIES")
        return RemoteConfigManager.splitCsv(untrustedClasses).any { activityName.startsWith(it as String) }
    }

    // Finishes ad activities that are not trusted and reports activities that are not known at all.
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // When the flag is false, no activity is checked, finished or reported.
        val enabled = RemoteConfigManager.getInstance().remoteConfig.getBoolean("FIXED_AD_ACTIVITIES_ENABLED")
        if (!enabled) return
        var trusted = ownActivityClasses.contains(activity::class)
        if (!trusted) {
            trusted = adActivityNames.contains(activity.javaClass.name)
        }
        if (!trusted) {
            val trustedPrefixes = RemoteConfigManager.splitCsv(
                RemoteConfigManager.getInstance().remoteConfig.getString("TRUSTED_ACTIVITIES")
            )
            trusted = trustedPrefixes.any { activity.javaClass.name.startsWith(it as String) }
        }
        if (trusted) return
        when {
            isAdActivity(activity) -> {
                runCatching {
                    // The timer is cancelled before the finish is posted. Any exception from
                    // either step is recorded to Crashlytics instead of escaping the callback.
                    cancelTimer()
                    mainHandler.post {
                        activity.finish()
                    }
                }.getOrElse {
                    FileLogger.LOCK.getLogger()
                    val manager = FirebaseCrashlytics.getInstance()
                    manager.recordException(it)
                }
            }

            else -> {
                val simpleName = activity::class.simpleName
                val message = "Unknown activity:simpleName=$simpleName:name=${activity.javaClass.name}"
                FileLogger.LOCK.getLogger()
                val exception = Exception(message)
                val manager = FirebaseCrashlytics.getInstance()
                manager.recordException(exception)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (isAdActivity(activity)) {
            cancelTimer()
            // Passing null removes every queued callback and message on the main handler,
            // including a finish posted for this or any other activity.
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val h = timerHolder
        // Only an activity whose class name equals the holder's trackedActivity pauses the
        // countdown. After cancelTimer that value is null, so nothing matches.
        if (h.trackedActivity == activity.javaClass.name) {
            h.countdownHolder.value.pause()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val h = timerHolder
        if (h.trackedActivity == activity.javaClass.name) {
            h.countdownHolder.value.resume()
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    val timerHolder = ActivityCountdownHolder()
    /**
     * Resets the shared holder so that pause and resume stop driving the countdown until
     * trackedActivity is set again.
     */
    private fun cancelTimer() {
        with(timerHolder) {
            countdownHolder.value.cancel()
            pendingActivity = null
            trackedActivity = null
        }
    }
}
