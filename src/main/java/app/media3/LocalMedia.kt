/*
 * Serializable record of local media: table id, optional resource, error code and throwable text.
 */
package app.media3

import app.errorcodes.SaveErrorCode
import java.io.Serializable

data class LocalMedia(
    val tableId : Long,
    val source: LocalMediaResource?,
    val error: SaveErrorCode?,
    val throwable: String?,
    val isVideo : Boolean
) : Serializable
