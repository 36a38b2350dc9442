package ru.zendetec.pinterest.downloader.receivers.download

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.download3.WorkDownloadManager
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase

/**
 * The prompt notification's first button ("Download again" / "Download all media"): the info its
 * info step kept goes whole to the media step, as the prompt's dialog sends it, and the prompt's
 * rows go as the dialog's answer drops them.
 */
class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(16082021)
        val id = intent.getStringExtra("KEY_DOWNLOAD_ID") ?: return
        val pending = goAsync()
        Thread {
            val manager = WorkDownloadManager()
            manager.loadDownloadInfo(id)?.let { manager.download(it) }
            val database = AppDatabase.getInstance(context)
            database.downloadDao().deleteByWorkId(id)
            database.downloadInfoDao().deleteByWorkId(id)
            manager.urlStore.remove(id)
            pending.finish()
        }.start()
    }

    companion object {
        @JvmField
        val defaultInt = 0
    }
}
