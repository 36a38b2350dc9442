/*
 * Routes a Uri to the first registered handler that accepts it, or else dispatches it by scheme.
 * Other non-web schemes become a view intent, a missing scheme is logged and reported as
 * INVALID_URI, and http or https links go to the holder's executor. The init block fixes the
 * handler order, and launchUrl parses a string and forwards it to launch.
 */
package app.intent

import android.content.Context
import android.net.Uri
import deeplink.ChromeTabHandler
import deeplink.StoreDeeplinkHandler
import deeplink.UriHandler
import launch.IntentFactory
import launcher.UrlLaunchCallback as LaunchCallback
import launch.LaunchResult
import launch.LaunchResultDispatcher
import launcher.UrlLaunchCallback
import starter.IntentStarter
import support.IndexedFunction
import web.LauncherHolder

public object UriLauncher {

    public val httpClientHolder: LauncherHolder = LauncherHolder(24)

    @JvmField
    public val browserHandler: ChromeTabHandler

    public val intentHandler: StoreDeeplinkHandler

    public val handlers: List<UriHandler>

    init {
        // Both handlers share one starter instance
        val intentStarter = IntentStarter(12)
        browserHandler = ChromeTabHandler(intentStarter, httpClientHolder)
        intentHandler = StoreDeeplinkHandler(intentStarter, IndexedFunction(27))
        // The order matters: firstOrNull in launch picks the earliest match, so the two configured
        // handlers are tried before the default-constructed ChromeTabHandler.
        handlers =
            listOf(
                browserHandler,
                intentHandler,
                ChromeTabHandler(),
            )
    }

    public fun launch(
        context: Context,
        uri: Uri,
        callback: LaunchCallback,
    ) {
        handlers
            .firstOrNull { it.canHandle(uri) }
            ?.let {
                it.handle(context, uri, callback)
                // Returning here keeps a handled uri from also reaching the scheme checks below.
                return
            }
        val holder = httpClientHolder
        if (uri.scheme != "http" && uri.scheme != "https") {
            // A non-null, non-web scheme such as mailto is still launched through a view intent;
            // only a uri with no scheme is rejected.
            if (uri.scheme != null) {
                LaunchResultDispatcher.deliver(IntentFactory.launchViewIntent(context, uri.toString()), callback)
                return
            }
            io.sentry.config.a_2.h("IntentLauncher", true, "launch - Invalid uri: %s", uri)
            LaunchResultDispatcher.deliver(LaunchResult.INVALID_URI, callback)
            return
        }
        // http(s) links are handled on the holder's executor
        val applicationContext = context.applicationContext
        holder.executor.execute(
            com.vungle.ads.internal.load.a_2(holder, applicationContext, uri, callback, 3),
        )
    }

    @JvmStatic
    public fun launchUrl(
        context: Context,
        url: String,
        callback: UrlLaunchCallback,
    ) {
        launch(
            context,
            IntentFactory.parseUri(url),
            callback,
        )
    }
}
