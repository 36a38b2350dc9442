package ru.zendetec.pinterest.downloader.receivers.download

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import network.NetworkModule

/** Dismissal of the already-downloaded notification: drops it and the info stored for its download. */
class DeleteAlreadyDownloadNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(16082021)
        intent.getStringExtra("KEY_DOWNLOAD_ID")?.let { NetworkModule(context).remove(it) }
    }
}
