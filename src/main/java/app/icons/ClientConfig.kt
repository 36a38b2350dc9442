package app.icons

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import launch.LaunchResult
import launch.LauncherHolder
import launcher.UrlLaunchCallback

/** Kind 0: waits for the stored picture's download to finish, then reports it as opened. */
class ClientConfig(private val callback: UrlLaunchCallback, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        context.unregisterReceiver(this)
        LauncherHolder.logAndNotify(LaunchResult(true, null), callback)
    }
}
