package app.download8

import android.os.Environment
import qp.ConnectionType

data class ContentType(val mediaType: ConnectionType, val format: String) {
    /**
     * For example, IMAGE with format "png" gives "image/png", stored under the Pictures directory.
     */
    val mimeType = "${
        when (mediaType) {
            ConnectionType.IMAGE -> "image"
            ConnectionType.VIDEO -> "video"
        }
    }/$format"
    val directory: String =
        when (mediaType) {
            ConnectionType.IMAGE -> Environment.DIRECTORY_PICTURES
            ConnectionType.VIDEO -> Environment.DIRECTORY_MOVIES
        }
}
