package download.io

import app.sync.PendingSync
import result.ResultInfo

object MediaMapper {
    /** The rows of [task] as its list item keeps them. */
    @JvmStatic
    fun mediaTypeOf(task: PendingSync) =
        ResultInfo(task.id, task.infoState?.id, task.mediaState?.id, task.media?.postInfoId, task.savedMediaId)
}
