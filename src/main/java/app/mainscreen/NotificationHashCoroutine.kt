/*
 * Stores a hash of the view model's notifications info in preferences, writing only when it
 * differs from the stored value, and posts false to the notification-changed state whether or not
 * the info was present.
 */
package app.mainscreen

import android.content.SharedPreferences

class NotificationHashCoroutine(private val viewModel: PremiumViewModel) : suspend (Any?) -> Unit {
    private var hashCode: Int = 0

    override suspend fun invoke(value: Any?) {
        run()
    }

    suspend fun run(): Any {
        com.bumptech.glide.f.n(this.viewModel.messageEvent)
        val notificationsInfo = this.viewModel.notificationsInfo
        if (notificationsInfo != null) {
            this.hashCode = notificationsInfo.hashCode()
            val appContainer = this.viewModel.appContainer
            val preferences = appContainer.preferences
            // A missing key reads as 0, so the first run stores the hash unless the info itself
            // hashes to 0.
            val storedHash = (preferences.preferences as SharedPreferences).getInt("KEY_LAST_NOTIFICATION_HASH_CODE", 0)
            if (this.hashCode != storedHash) {
                appContainer.preferences.putValue(this.hashCode, "KEY_LAST_NOTIFICATION_HASH_CODE")
            }
        }
        this.viewModel.notificationChangedState.postValue(false)
        return Unit
    }
}
