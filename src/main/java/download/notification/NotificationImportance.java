/*
 * Importance levels, rising from NONE to MAX after UNSPECIFIED, that buildNotification converts to
 * channel importance values.
 */
package download.notification;

public enum NotificationImportance {
    IMPORTANCE_UNSPECIFIED,
    IMPORTANCE_NONE,
    IMPORTANCE_MIN,
    IMPORTANCE_LOW,
    IMPORTANCE_DEFAULT,
    IMPORTANCE_HIGH,
    IMPORTANCE_MAX
}
