package ru.zendetec.pinterest.downloader.screens.activity.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.di.ServiceProvider
import app.download3.DownloadStarter
import app.download3.WorkDownloadManager

/** Takes a link shared into the app (ACTION_SEND text) and starts its download as the main screen does. */
class ShareUrlActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)
        if (intent.action == Intent.ACTION_SEND && text != null) {
            DownloadStarter.startDownload(ServiceProvider(14).invoke() as WorkDownloadManager, text)
        }
        finish()
    }
}
