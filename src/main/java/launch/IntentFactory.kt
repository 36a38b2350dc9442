package launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentFactory {
    @JvmStatic
    fun parseUri(url: String): Uri = Uri.parse(url)

    /** Opens [url] with ACTION_VIEW; the result tells whether an activity took it. */
    @JvmStatic
    fun launchViewIntent(context: Context, url: String): LaunchResult {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            LaunchResult(true, null)
        } catch (e: Exception) {
            LaunchResult.fallback
        }
    }

    /** Copies the query parameters of [uri] into [builder], less those named in [excluded]. */
    @JvmStatic
    fun applyTo(builder: Uri.Builder, uri: Uri, excluded: Set<String>) {
        for (name in uri.queryParameterNames) {
            if (name in excluded) continue
            for (value in uri.getQueryParameters(name)) builder.appendQueryParameter(name, value)
        }
    }
}
