package app.download8

import android.os.Environment
import model.MediaType as ConnectionType

data class ContentType(val mediaType: ConnectionType, val format: String) {
    /**
     * For example, PHOTO with format "png" gives "image/png", stored under the Pictures directory.
     */
    val mimeType = "${
        when (mediaType) {
            ConnectionType.PHOTO -> "image"
            ConnectionType.VIDEO -> "video"
        }
    }/$format"
    val directory: String =
        when (mediaType) {
            ConnectionType.PHOTO -> Environment.DIRECTORY_PICTURES
            ConnectionType.VIDEO -> Environment.DIRECTORY_MOVIES
        }
}
