/*
 * Claims links whose scheme is exactly http or https. Handling one builds a view intent for the
 * link string and passes it, with the callback, to the result dispatcher, which reports the
 * outcome. The two public constructors give the same behaviour and differ only in the stored kind.
 */
package deeplink

import android.content.Context
import android.net.Uri
import launch.IntentFactory
import launch.LaunchResultDispatcher
import launcher.UrlLaunchCallback
import starter.IntentStarter
import web.LauncherHolder

/** Opens http(s) links in the browser. */
class ChromeTabHandler private constructor(@JvmField val kind: Int) : UriHandler {

    constructor(starter: IntentStarter, holder: LauncherHolder) : this(0)

    constructor() : this(1)

    /**
     * The comparison is case-sensitive, and a relative link's null scheme matches neither.
     */
    override fun canHandle(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"

    override fun handle(context: Context, uri: Uri, callback: UrlLaunchCallback) = open(context, uri, callback)

    fun open(context: Context, uri: Uri, callback: UrlLaunchCallback) {
        LaunchResultDispatcher.deliver(IntentFactory.launchViewIntent(context, uri.toString()), callback)
    }
}
