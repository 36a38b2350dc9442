package app.mainscreen

import android.content.SharedPreferences

/**
 * Writes the hash only when it differs from the stored one.
 */
class NotificationHashCoroutine(private val viewModel: PremiumViewModel) {
    private var hashCode: Int = 0

    suspend fun run(): Any {
        com.bumptech.glide.f.n(this.viewModel.notificationJob)
        val notificationsInfo = this.viewModel.notificationsInfo
        if (notificationsInfo != null) {
            this.hashCode = notificationsInfo.hashCode()
            val appContainer = this.viewModel.appContainer
            val preferences = appContainer.settings.preferences
            // A missing hash reads as 0, so an info whose hash is 0 is never saved.
            val storedHash = (preferences.sharedPreferences as SharedPreferences).getInt("KEY_LAST_NOTIFICATION_HASH_CODE", 0)
            if (this.hashCode != storedHash) {
                appContainer.settings.preferences.putValue(this.hashCode, "KEY_LAST_NOTIFICATION_HASH_CODE")
            }
        }
        // Cleared even when notificationsInfo is null.
        this.viewModel.notificationChangedState.value = false
        return Unit
    }
}
