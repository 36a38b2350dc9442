/*
 * Wraps a CoroutineWorker and gives subclasses a fixed run path plus notification helpers. runWork
 * calls performWork, routes any throwable to handleCancellation or handleFailure, and always ends
 * with onFinished. Foreground and progress notifications are keyed by the hash of the work id, so
 * setForegroundNotification and notifyProgress replace the same notification.
 * BackStackObserver.stopped picks how the user is told: showNotification posts only when it is
 * true, while showToast and delayIfEnabled act only when it is false.
 */
package app.worker

import ru.zendetec.pinterest.downloader.R
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.widget.Toast
import androidx.datastore.core.DispatchingFunction1
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import app.events.BackStackObserver
import config.ConfigStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.FileLogger
import download.notification.NotificationHelper
import download.notification.NotificationImportance
import download.notification.ProgressNotificationConfigurer
import app.remoteconfig.RemoteConfigManager
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity

/**
 * Subclasses implement the four abstract hooks, and callers use runWork as the entry point.
 */
abstract class BaseCoroutineWorker(val worker: CoroutineWorker) {

    /**
     * These are lazy, so the worker's context, id and tags are read on first use rather than at
     * construction.
     */
    private val contextLazy = lazy { worker.applicationContext }
    private val workIdLazy = lazy { worker.id.toString() }
    /**
     * First tag of the worker, or empty when it has no tags.
     */
    private val tagLazy = lazy { worker.tags.toList().firstOrNull().orEmpty() }

    val context by contextLazy

    /**
     * String form of the worker UUID; buildNotification parses it back, and its hashCode serves as
     * the notification id.
     */
    val workId by workIdLazy
    val tag by tagLazy

    abstract suspend fun performWork(): Result

    abstract suspend fun handleCancellation()

    abstract suspend fun handleFailure(throwable: Throwable)

    /**
     * Called once the work has ended, whether it succeeded, failed or was cancelled.
     */
    abstract suspend fun onFinished()

    /**
     * Returns performWork's result, or Failure when anything is thrown, including
     * cancellation, which is not rethrown. onFinished sits in finally, so it runs on every path,
     * even when a handler throws.
     */
    suspend fun runWork(): Any {
        try {
            return try {
                performWork()
            } catch (t: Throwable) {
                // Cancellation goes to its own hook and skips logging and crash reporting.
                if (t is CancellationException) {
                    handleCancellation()
                } else {
                    val logging = FileLogger.LOCK
                    logging.getLogger().logException(t)
                    // A remote config flag switches crash reporting, while the file log above runs
                    // regardless.
                    if (RemoteConfigManager.getInstance().remoteConfig
                            .getBoolean("LOGGING_BASE_COROUTINE_WORKER_ENABLED")
                    ) {
                        logging.getLogger()
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }
                    handleFailure(t)
                }
                Failure()
            }
        } finally {
            onFinished()
        }
    }

    fun showNotification(title: String?, text: String) {
        if (BackStackObserver.stopped) {
            // Tapping opens MainActivity; FLAG_IMMUTABLE is needed because newer Android versions
            // require a mutability flag on PendingIntents.
            val activityIntent = PendingIntent.getActivity(
                context, 0, Intent(
                    context, MainActivity::class.java
                ), PendingIntent.FLAG_IMMUTABLE
            )
            val downloadNotification = NotificationHelper.buildNotification(
                context,
                DispatchingFunction1(title, text, activityIntent, 9),
                ConfigStore.getInstance().getChannelId(),
                context.getString(R.string.channel_name_background_download),
                NotificationImportance.IMPORTANCE_HIGH
            )
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(30082021, downloadNotification)
        }
    }

    /** Shows the text [resId] as a toast while the app is in the foreground. */
    suspend fun showToast(resId: Int) {
        if (!BackStackObserver.stopped) {
            withContext(Dispatchers.Main) { Toast.makeText(context, resId, Toast.LENGTH_SHORT).show() }
        }
    }

    suspend fun setForegroundNotification(
        title: String,
        text: String,
        percent: Int?
    ) {
        val notification = buildNotification(android.R.drawable.stat_sys_download, title, text, percent)

        // On Android Q and later the foreground type must be declared, here data sync; older
        // versions use the two-argument constructor.
        @Suppress("DEPRECATION")
        worker.setForeground(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ForegroundInfo(
                workId.hashCode(),
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            ) else ForegroundInfo(workId.hashCode(), notification)
        )
    }

    fun buildNotification(
        icon: Int,
        title: String,
        text: String,
        percent: Int?
    ): Notification {
        // Backs the notification's cancel action; the PendingIntent asks WorkManager to cancel
        // this work by its id.
        val cancelIntent = WorkManager.getInstance(context).createCancelPendingIntent(UUID.fromString(workId))
        return NotificationHelper.buildNotification(
            context,
            ProgressNotificationConfigurer(
                title,
                text,
                icon,
                context,
                percent,
                context.getString(android.R.string.cancel),
                cancelIntent
            ),
            "PINGET_ID_27051997",
            "Pinget",
            NotificationImportance.IMPORTANCE_DEFAULT
        )
    }

    companion object {
        @JvmStatic
        fun notifyProgress(
            worker: BaseCoroutineWorker, icon: Int, title: String, text: String
        ) {
            // Percent is passed as null, and the id matches the foreground notification, so this
            // replaces that notification in place.
            val notification = worker.buildNotification(icon, title, text, null)
            (worker.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(worker.workId.hashCode(), notification)
        }

        @JvmStatic
        suspend fun delayIfEnabled(delayMs: Int) {
            // Waits only when stopped is false; delay suspends, so the Main dispatcher is not
            // blocked.
            if (!BackStackObserver.stopped) {
                withContext(Dispatchers.Main) {
                    delay(delayMs.toLong())
                }
            }
        }
    }
}
