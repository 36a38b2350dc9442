/*
 * Wraps one settings or feature-flag read as a suspending function, picking the read by caseIndex.
 * Cases 0–3 query owner.settingsRepo, 4–6 query owner.dataStore, and any other index asks
 * isPremiumAvailable. The result comes back as Any?, so the caller must cast it to the type it
 * expects.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

class SettingsCoroutine(val owner: DownloadSettingsStore, val caseIndex: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                owner.settingsRepo.isCheckDownloadedMediaEnabled()
            }
            1 -> {
                owner.settingsRepo.getMultipleMediaMode()
            }
            2 -> {
                owner.settingsRepo.getPhotoDownloadLocation()
            }
            3 -> {
                owner.settingsRepo.getVideoDownloadLocation()
            }
            4 -> {
                owner.dataStore.canDownloadMedia()
            }
            5 -> {
                owner.dataStore.canChooseDownloadLocation()
            }
            6 -> {
                owner.dataStore.canCollectionDownload()
            }
            else -> {
                owner.dataStore.isPremiumAvailable()
            }
        }
    }
}
