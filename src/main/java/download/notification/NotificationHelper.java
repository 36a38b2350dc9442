/*
 * Builds download notifications and decides whether they can be shown, with both paths sharing one
 * channel id kept in ConfigStore. createDownloadNotification wraps its strings in a
 * DownloadNotificationConfigurer and passes it, with that id and a channel name, to
 * buildNotification at high importance. buildNotification applies the configurer to a fresh
 * builder and, on Android O and later, registers the channel before building. canShowNotifications
 * reads the same id and may replace it with a new random one, so the next notification is posted
 * on a newly created channel.
 */
package download.notification;

import ru.zendetec.pinterest.downloader.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.functions.Function1;
import config.ConfigStore;

public abstract class NotificationHelper {

    public static Notification createDownloadNotification(Context context, Intent deleteIntent, String downloadId, String title, String text, String cancelLabel, String openLabel) {

        context.getClass();
        downloadId.getClass();

        DownloadNotificationConfigurer builder = new DownloadNotificationConfigurer(context, deleteIntent, title, text, cancelLabel, downloadId, openLabel);

        String channelId = ConfigStore.getInstance().getChannelId();
        String channelName = context.getString(R.string.channel_name_background_download);
        channelName.getClass();

        // High importance becomes channel importance 4 on O and later.
        return buildNotification(context, builder, channelId, channelName, NotificationImportance.IMPORTANCE_HIGH);
    }

    public static Notification buildNotification(Context context, Function1 builder, String channelId, String channelName, NotificationImportance importance) {
        int notificationImportance;
        context.getClass();
        importance.getClass();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        // The configurer runs first; the channel is created afterwards but before build().
        builder.invoke(notificationBuilder);

        // Before O there are no channels, so the configurer's priority decides how the
        // notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(channelId);
            Object service = context.getSystemService("notification");
            service.getClass();
            NotificationManager notificationManager = (NotificationManager) service;

            // Maps each constant to NotificationManager's value, e.g. IMPORTANCE_HIGH to 4 and
            // IMPORTANCE_UNSPECIFIED to -1000; the default case repeats the unspecified value.
            switch (importance) {
                case IMPORTANCE_UNSPECIFIED:
                    notificationImportance = -1000;
                    break;
                case IMPORTANCE_NONE:
                    notificationImportance = 0;
                    break;
                case IMPORTANCE_MIN:
                    notificationImportance = 1;
                    break;
                case IMPORTANCE_LOW:
                    notificationImportance = 2;
                    break;
                case IMPORTANCE_DEFAULT:
                    notificationImportance = 3;
                    break;
                case IMPORTANCE_HIGH:
                    notificationImportance = 4;
                    break;
                case IMPORTANCE_MAX:
                    notificationImportance = 5;
                    break;
                default:
                    notificationImportance = -1000;
                    break;
            }

            NotificationChannel channel = new NotificationChannel(channelId, channelName, notificationImportance);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = notificationBuilder.build();
        notification.getClass();

        return notification;
    }

    public static boolean canShowNotifications(Context context) {

        String channelId = ConfigStore.getInstance().getChannelId();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A null or empty stored id, or notifications turned off for the app, gives false.
            if (!TextUtils.isEmpty(channelId) && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                Object service = context.getSystemService(Context.NOTIFICATION_SERVICE);
                service.getClass();

                NotificationManager notificationManager = (NotificationManager) service;
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                // A channel that has not been created yet counts as showable and falls through to
                // true.
                if (notificationChannel != null) {
                    // Importance 0 is IMPORTANCE_NONE, meaning the channel is blocked, so nothing
                    // can show.
                    if (notificationChannel.getImportance() == 0) {
                        return false;
                    }

                    notificationManager.getClass();
                    notificationChannel.getClass();
                    // When the channel lacks a sound or vibration and its importance was set by
                    // the user (Q and later) or is no longer 4 (O to P), the old channel is
                    // deleted and a new id is stored; the method still returns true.
                    if (notificationChannel.getSound() == null || !notificationChannel.shouldVibrate()) {
                        if (((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? notificationChannel.hasUserSetImportance() :
                                ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) &&
                                        (notificationChannel.getImportance() != 4)))) {
                            // The channel was changed; drop it and store a fresh channel id
                            notificationManager.deleteNotificationChannel(ConfigStore.getInstance().getChannelId());
                            ConfigStore configStore = ConfigStore.getInstance();
                            String newChannelId = java.util.UUID.randomUUID().toString();
                            // putValue takes the value first and the key second; the next
                            // createDownloadNotification reads this id and creates a fresh channel
                            // at importance 4.
                            configStore.putValue(newChannelId, "KEY_BACKGROUND_DOWNLOAD_NOTIFICATIONS_CHANNEL_ID");
                        }
                    }
                }
            } else {
                return false;
            }
        } else {
            // Without channels, only the app-wide switch matters.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }

        return true;
    }
}
