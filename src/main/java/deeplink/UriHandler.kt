package deeplink

import android.content.Context
import android.net.Uri
import launcher.UrlLaunchCallback

/** Opens the links it can handle and reports the outcome to the callback. */
interface UriHandler {
    fun canHandle(uri: Uri): Boolean

    fun handle(context: Context, uri: Uri, callback: UrlLaunchCallback)
}
