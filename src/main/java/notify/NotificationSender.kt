package notify

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

/** Posts a built notification under [id], replacing one already shown with that id. */
object NotificationSender {
    @JvmStatic
    fun send(context: Context, id: Int, notification: Notification) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }
}
