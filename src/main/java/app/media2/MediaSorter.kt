/*
 * Orders media by the stored download-quality preference, then groups items by format: gifs first,
 * then other formats, then m3u8 items. Sorted order is kept inside each group, and an empty list
 * is returned unchanged.
 */
package app.media2

import adapter.SortComparator
import config.ConfigStore
import app.media3.NetworkMediaResource
import app.storage.DownloadQuality

class MediaSorter(val repository: ConfigStore) {

    fun sortAndFilterMedia(
            mediaList: ArrayList<NetworkMediaResource>): List<NetworkMediaResource> {

        if (mediaList.isEmpty()) {
            return mediaList
        }

        val storedQuality = repository.preferences.getString("KEY_DOWNLOADED_PICTURES_QUALITY", null)
        // A missing preference means HIGH. A stored string that names no DownloadQuality constant
        // makes valueOf throw.
        val downloadQuality =
                if (storedQuality != null) DownloadQuality.valueOf(storedQuality) else DownloadQuality.HIGH

        val items: List<NetworkMediaResource> = when (downloadQuality.ordinal) {
            0 -> mediaList.sortedWith(SortComparator(12))
            1 -> {
                val sorted = ArrayList(mediaList.sortedWith(SortComparator(14)))
                // The middle item is moved to the front
                sorted.add(0, sorted.removeAt(sorted.size / 2))
                sorted
            }
            2 -> mediaList.sortedWith(SortComparator(13))
            else -> throw NoWhenBranchMatchedException()
        }

        val gifImages = ArrayList<NetworkMediaResource>()
        val videoWallpapers = ArrayList<NetworkMediaResource>()
        val simpleImages = ArrayList<NetworkMediaResource>()

        for (item in items) {
            when (item.format) {
                "m3u8" -> videoWallpapers.add(item)
                "gif" -> gifImages.add(item)
                else -> simpleImages.add(item)
            }
        }

        // Concatenation builds a new list, so the group order here is the final order.
        return gifImages + simpleImages + videoWallpapers
    }
}
