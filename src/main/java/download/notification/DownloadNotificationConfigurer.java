/*
 * Fills a NotificationCompat.Builder for a download with its text and alert settings, an optional
 * delete intent, and two actions that both carry the download id. buildNotification creates the
 * builder, calls invoke on it and then builds the notification, so everything set here ends up in
 * the result. The first action broadcasts to DownloadReceiver; the second opens MainActivity
 * flagged to choose download media.
 */
package download.notification;

import ru.zendetec.pinterest.downloader.R;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zendetec.pinterest.downloader.receivers.download.DownloadReceiver;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

public final class DownloadNotificationConfigurer implements Function1 {

    public final String title;
    public final String text;
    public final Intent deleteIntent;
    public final Context context;
    public final String cancelLabel;
    public final String downloadId;
    public final String openLabel;

    public DownloadNotificationConfigurer(Context context, Intent deleteIntent, String title, String text, String cancelLabel, String downloadId, String openLabel) {
        this.title = title;
        this.text = text;
        this.deleteIntent = deleteIntent;
        this.context = context;
        this.cancelLabel = cancelLabel;
        this.downloadId = downloadId;
        this.openLabel = openLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationCompat.Builder builder = (NotificationCompat.Builder) obj;
        builder.getClass();

        builder.setContentTitle(title);
        builder.setTicker(title);
        builder.setContentText(text);
        // BigTextStyle shows the full text when the notification is expanded; the plain content
        // text is the collapsed line.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setOngoing(false);
        builder.setSilent(false);
        // 1 is Notification.DEFAULT_SOUND, and priority 1 is PRIORITY_HIGH, which decides how
        // older Android versions without channels present the notification.
        builder.setDefaults(1);
        builder.setPriority(1);
        // 201326592 = FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        if (deleteIntent != null) {
            // Skipped when no delete intent is given, so the notification then has no dismiss
            // hook.
            PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, 201326592);
            builder.setDeleteIntent(deletePendingIntent);
        }
        int receiverFlag = DownloadReceiver.defaultInt;
        // These checks throw NullPointerException before any intent is built if context or
        // downloadId is null.
        context.getClass();
        downloadId.getClass();

        Intent receiverIntent = new Intent(context, DownloadReceiver.class);
        receiverIntent.putExtra("KEY_DOWNLOAD_ID", this.downloadId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, receiverIntent, 201326592);
        builder.addAction(0, cancelLabel, pendingIntent);

        int activityFlag = MainActivity.defaultInt;
        Intent activityIntent = new Intent(context, MainActivity.class);
        // The activity receives both the flag and the id, so it can tell which download to open.
        activityIntent.putExtra("KEY_IS_CHOOSE_DOWNLOAD_MEDIA", true);
        activityIntent.putExtra("KEY_DOWNLOAD_ID", this.downloadId);
        PendingIntent playPendingIntent = PendingIntent.getActivity(context, 0, activityIntent, 201326592);
        builder.addAction(0, openLabel, playPendingIntent);

        return Unit.INSTANCE;
    }
}
