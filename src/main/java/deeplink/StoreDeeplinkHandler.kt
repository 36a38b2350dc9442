/*
 * Routes store deeplinks by the kind fixed at construction: canHandle decides whether a uri
 * belongs to that kind, and handle acts on it. For kind 0, handle rebuilds the link on
 * play.google.com under /d. It starts the store package's activity with overlay extras when one
 * resolves, and reports the outcome once through LauncherHolder.logAndNotify. For kind 1, handle
 * reads the url query parameter and enqueues it with DownloadManager. Failures report the fallback
 * result at once; on success the callback goes to a receiver registered for download-complete
 * broadcasts.
 */
package deeplink

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import mraid.MraidLog
import app.icons.ClientConfig
import common.EmptyAnnotations
import launch.InstallType
import launch.IntentFactory
import launcher.UrlLaunchCallback as LaunchCallback
import launch.LaunchResult
import launch.LauncherHolder
import launch.ReceiverCompat
import logging.Logger
import starter.IntentStarter
import support.IndexedFunction

//
// Handles two kinds of deeplinks, chosen by [kind]: Play Store app links (0), opened in the
// store's install overlay, and 'storePicture' links (1), whose 'url' is downloaded with DownloadManager.
//
class StoreDeeplinkHandler :
    UriHandler {

    val kind: Int

    constructor() {
        kind = 0
    }

    /**
     * Selects the storePicture branch of handle and canHandle.
     */
    constructor(starter: IntentStarter, config: IndexedFunction) {
        kind = 1
    }

    override fun handle(
        context: Context,
        uri: Uri,
        callback: LaunchCallback
    ) {
        // Stays fallback on every path except a completed overlay launch.
        var result = LaunchResult.fallback
        when (kind) {
            0 -> {
                val builder = Uri.Builder()
                    .scheme("https")
                    .authority("play.google.com")
                    .path("/d")
                // IntentFactory fills the builder from the incoming uri before it is built.
                IntentFactory.applyTo(builder, uri, EmptyAnnotations.empty)
                val uri2 = builder.build()
                try {
                    val overlayIntent = Intent(Intent.ACTION_VIEW, uri2)
                    overlayIntent.setPackage("com.android.vending")
                    overlayIntent.putExtra("overlay", true)
                    overlayIntent.putExtra("callerId", context.packageName)
                    // Nothing is launched when no activity in that package resolves the intent, so
                    // the result stays fallback.
                    val hasOverlayResolveActivity = overlayIntent.resolveActivity(context.packageManager) != null
                    if (hasOverlayResolveActivity) {
                        // An Activity context launches with request code 0; any other context uses
                        // plain startActivity.
                        if (context is Activity) {
                            context.startActivityForResult(overlayIntent, 0)
                        } else {
                            context.startActivity(overlayIntent)
                        }
                        // Set only after the start call returned without throwing; an exception
                        // skips this line and is swallowed below.
                        result = LaunchResult(true, InstallType.InlineInstall)
                    }
                } catch (throwable: Throwable) {
                }
                LauncherHolder.logAndNotify(result, callback)
            }
            else -> {
                var storePictureUri: Uri?
                try {
                    // A missing parameter or a parse failure is logged and handled as a null uri.
                    storePictureUri = Uri.parse(uri.getQueryParameter("url"))
                } catch (ex: java.lang.Exception) {
                    MraidLog.error("MraidNativeFeatureUrlParser", ex)
                    storePictureUri = null
                }
                if (storePictureUri == null) {
                    Logger.d("MraidStorePictureDeeplinkProcessor", "processUrl (storePictureUri is null)", 4, emptyArray())
                    LauncherHolder.logAndNotify(result, callback)
                    return
                }

                // The application context is used both for the download and for the receiver
                // registration.
                val appContext = context.applicationContext.applicationContext
                var downloadID: Long
                try {
                    downloadID = queueDownload(
                        appContext,
                        downloadUri = storePictureUri
                    )
                } catch (ex: Exception) {
                    // An enqueue failure maps to -1, the same value queueDownload returns when no
                    // manager exists.
                    io.sentry.config.a_2.i(ex)
                    downloadID = -1L
                }
                if (downloadID == -1L) {
                    LauncherHolder.logAndNotify(result, callback)
                    return
                }

                // On success nothing is reported here; the callback is handed to this receiver,
                // which listens for ACTION_DOWNLOAD_COMPLETE.
                val completionReceiver = ClientConfig(callback, 0)
                ReceiverCompat.register(appContext, completionReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            }
        }
    }

    // Returns the download id, or -1 when no DownloadManager is available.
    private fun queueDownload(context: Context, downloadUri: Uri): Long {
        var manager: DownloadManager? = null
        try {
            // "download" is the DownloadManager service name; a wrong type or an exception leaves
            // manager null.
            manager = context.getSystemService("download") as? DownloadManager
        } catch (t: Throwable) {
        }
        if (manager == null) {
            return -1L
        }
        // Visibility 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so a notification shows during and
        // after the download.
        val request = DownloadManager.Request(downloadUri).setNotificationVisibility(1)
        return manager.enqueue(request)
    }

    override fun canHandle(uri : Uri):Boolean {
        when (kind) {
            0 -> {
                var consumed = false
                try {
                    if (uri.scheme == "market") {
                        if (uri.host == "details"
                            && uri.queryParameterNames.contains("id")) {
                            consumed = true
                        }
                    } else {
                        // For any scheme other than market, only the host is checked, so both http
                        // and https links pass.
                        if (uri.host == "play.google.com") {
                            if ((uri.path == "/d"
                                     || uri.path == "/store/apps/details")
                                && uri.queryParameterNames.contains("id")) {
                                consumed = true
                            }
                        }
                    }
                } catch (t: Throwable) {
                }
                // Any exception, such as reading query names from an opaque uri, leaves this
                // false.
                return consumed
            }
            else -> return uri.scheme == "storePicture"
        }
    }

}
