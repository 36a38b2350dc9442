/*
 * Holds one notification's icon, title, comment and button text, each with its own visibility
 * flag.
 */
package app.notification

data class NotificationItem(
    val iconUrl: String?,
    val iconVisible: Boolean,
    val title: String?,
    val titleVisible: Boolean,
    val comment: String?,
    val commentVisible: Boolean,
    val buttonTitle: String?,
    val buttonUrl: String?,
    val buttonVisible: Boolean,
)
