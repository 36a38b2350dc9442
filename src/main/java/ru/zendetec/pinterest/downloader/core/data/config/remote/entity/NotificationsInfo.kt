package ru.zendetec.pinterest.downloader.core.data.config.remote.entity

/** The news list that remote config NOTIFICATIONS_INFO holds as JSON. */
data class NotificationsInfo(
    var title: String? = null,
    var adsVisible: Boolean? = null,
    var notifications: List<NotificationInfo>? = null,
)

data class NotificationInfo(
    var iconUrl: String? = null,
    var title: String? = null,
    var comment: String? = null,
    var buttonTitle: String? = null,
    var buttonUrl: String? = null,
)
