/*
 * Reads download settings from the preference store and gates each one behind the handler's
 * premium status or a matching feature check. When a user has neither, a setting falls back to a
 * fixed answer: false, ASK or null. Each suspend reader takes a fresh preferences object, so it
 * reflects the current stored values.
 */
package app.download.prefs

import app.bridge2.PremiumFeatures
import config.ConfigStore
import state.LoadState as MultipleMediaMode

class DownloadPrefs(
    private val prefStore: ConfigStore,
    private val handler: PremiumFeatures,
) {

    fun isPremium(): Boolean = handler.configStore.isPremium()

    suspend fun isCheckDownloadedMediaEnabled(): Boolean {
        val prefs = prefStore.preferences
        // The access check comes first, so without premium or canDownloadMedia the result is false
        // whatever is stored; with access, an unset key counts as enabled.
        return (handler.configStore.isPremium() || handler.canDownloadMedia()) && prefs
            .getBoolean("KEY_CHECK_DOWNLOADED_MEDIA_ENABLED", true)
    }

    suspend fun getMultipleMediaMode(): MultipleMediaMode {
        val prefs = prefStore.preferences
        return if (handler.configStore.isPremium() || handler.canCollectionDownload()) {
            // A stored name that matches no constant, such as "FOO", makes valueOf throw, and
            // runCatching turns that into null, which becomes ASK.
            prefs.getString("KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE", null)
                ?.let { runCatching { MultipleMediaMode.valueOf(it) }.getOrNull() }
                ?: MultipleMediaMode.ASK
        } else MultipleMediaMode.ASK
    }

    // The stored location is read first; access is checked even when nothing is stored.
    suspend fun getPhotoDownloadLocation(): String? =
        prefStore.preferences.getString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null)
            .takeIf { handler.configStore.isPremium() || handler.canChooseDownloadLocation() }

    /**
     * Uses the same access check as the photo location but a separate key, so photos and videos
     * can go to different places.
     */
    suspend fun getVideoDownloadLocation(): String? =
        prefStore.preferences.getString("KEY_VIDEO_DOWNLOAD_LOCATE_URI", null)
            .takeIf { handler.configStore.isPremium() || handler.canChooseDownloadLocation() }
}
