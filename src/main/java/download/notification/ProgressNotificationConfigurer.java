/*
 * Used as a lambda on a builder, each call sets the same fields in a fixed order and returns Unit,
 * so one instance can configure any number of builds. The percent is fixed per instance, so
 * showing new progress means a new configurer. Values are used as given.
 */
package download.notification;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a NotificationCompat.Builder for a running worker: title, text, icon, the progress in
 * percent when known, and a cancel action.
 */
public final class ProgressNotificationConfigurer implements Function1 {

    public final String title;
    public final String text;
    public final int icon;
    public final Integer percent;
    public final String cancelLabel;
    public final PendingIntent cancelIntent;

    public ProgressNotificationConfigurer(String title, String text, int icon, Context context, Integer percent, String cancelLabel, PendingIntent cancelIntent) {
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.percent = percent;
        this.cancelLabel = cancelLabel;
        this.cancelIntent = cancelIntent;
    }

    @Override
    public final Object invoke(Object obj) {
        NotificationCompat.Builder builder = (NotificationCompat.Builder) obj;
        builder.setContentTitle(title);
        builder.setTicker(title);
        builder.setContentText(text);
        builder.setSmallIcon(icon);
        // Ongoing, so the user cannot swipe the notification away while the worker runs.
        builder.setOngoing(true);
        // Silent, so repeated progress updates make no sound or vibration.
        builder.setSilent(true);
        // With no percent, no progress bar is set at all.
        if (percent != null) {
            // The maximum is 100, so the percent is used directly; 40 shows the bar 40 percent
            // filled, as a determinate bar.
            builder.setProgress(100, percent, false);
        }
        // Icon 0 adds the cancel action with a label only.
        builder.addAction(0, cancelLabel, cancelIntent);
        return Unit.INSTANCE;
    }
}
