/*
 * Base class for download workers, keyed by a download id taken from the input data. The hash of
 * that id is the foreground notification's id, so showForegroundNotification and
 * cancelNotification act on the same notification. showNotification posts a separate notification
 * with a fixed id that opens MainActivity. updateProgress is a static hook that forwards progress
 * on the main thread.
 */
package ru.zendetec.pinterest.downloader.services.download.common.workers

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import channels.NotificationChannels
import foreground.ForegroundInfoCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notification.DownloadNotificationContent
import notification.NotificationTool
import notification.SimpleNotificationContent
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.mvvm.main.activity.presentation.MainActivity
import ru.zendetec.pinterest.downloader.mvvm.main.activity.presentation.manager.NotificationRightManager
import ru.zendetec.pinterest.downloader.services.BaseCoroutineWorker

abstract class DownloadWorker(appContext: Context, params: WorkerParameters) :
    BaseCoroutineWorker(appContext, params) {

    private val downloadIdLazy = lazy {
        // This runs only on the first access of downloadId. If the input data lacks this key, the
        // !! throws at that moment rather than when the worker is built.
        inputData.getString("KEY_DOWNLOAD_ID")!!
    }

    val downloadId: String
        get() = downloadIdLazy.value

    fun cancelNotification() {
        // This must match the id used in showForegroundNotification, since both come from
        // downloadId.hashCode().
        val id = downloadId.hashCode()
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)
    }

    @SuppressLint("ObsoleteSdkInt")
    fun showNotification(title: String?, content: String) {

        // Without the notification right, nothing is posted and the call returns silently.
        if (NotificationRightManager.isGivenRight) {
            val intent = Intent(applicationContext, MainActivity::class.java)

            // The id is a constant, so each call replaces the previous notification of this kind
            // instead of adding another.
            val notificationId = 30082021

            // Request code 0 with the same intent gives the same PendingIntent on every call. API
            // 23 and up use FLAG_IMMUTABLE, and older versions use FLAG_UPDATE_CURRENT.
            val contentIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notification = NotificationTool.createNotfiticationAuto(
                applicationContext,
                SimpleNotificationContent(title, content, contentIntent),
                NotificationChannels.REEL_DOWNLOAD.channelId(),
                applicationContext.getString(R.string.channel_name_background_download),
                6
            )

            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, notification)
        }
    }

    suspend fun showForegroundNotification(
        title: String,
        content: String,
        bytesProgress: Int?
    ) {
        val notificationId = downloadId.hashCode()
        val context = applicationContext

        // The cancel button stops this work request, found by the worker's UUID rather than by
        // downloadId.
        val cancelIntent = WorkManager.getInstance(context)
            .createCancelPendingIntent(this.id)
        val notification = NotificationTool.createNotfiticationAuto(
            context,
            DownloadNotificationContent(
                title,
                content,
                context,
                bytesProgress,
                context.getString(android.R.string.cancel),
                cancelIntent
            ),
            "PINGET_ID_27051997",
            "Pinget",
            5
        )

        // Wrapping the notification with notificationId keeps it under the same id that
        // cancelNotification later removes.
        ForegroundInfoCompat.setOrPostNotification(
            this,
            ForegroundInfo(notificationId, notification)
        )
    }

    companion object {
        /**
         * This sits in the companion, so it acts on no particular worker. It does nothing unless
         * the progress right is given, and otherwise suspends while the update runs on the main
         * dispatcher.
         */
        suspend fun updateProgress(progress: Int) {
            if (NotificationRightManager.isProgressRightGiven) {
                withContext(Dispatchers.Main) {
                    ForegroundInfoCompat.updateProgress(progress)
                }
            }
        }
    }
}
