/*
 * Compares RenderItem rows for list diffing, with type choosing how payloads are read: 0 casts
 * them to DownloadItem, any other value to WorkerInfoItem. An instance must only see rows of its
 * own type, since a mismatched payload makes the casts throw ClassCastException. getChangePayload
 * names the changed WorkerInfoItem fields as string tags.
 */
package app.post.diff

import itemdiff.ItemComparator
import app.downloads.items.DownloadItem
import app.downloads.items.WorkerInfoItem
import render.RenderItem

class PostDiffCallback(
    val type: Int
) : ItemComparator<RenderItem> {

    override fun areItemsTheSame(
        oldItem: RenderItem,
        newItem: RenderItem
    ): Boolean {
        // Rows are the same row when their keys match: id for DownloadItem, id for
        // WorkerInfoItem.
        return when (type) {
            0 -> (oldItem.payload as DownloadItem).id == (newItem.payload as DownloadItem).id
            else -> (oldItem.payload as WorkerInfoItem).id == (newItem.payload as WorkerInfoItem).id
        }
    }

    override fun areContentsTheSame(
        oldItem: RenderItem,
        newItem: RenderItem
    ): Boolean {
        return when (type) {
            0 -> {
                val o = oldItem.payload as DownloadItem
                val n = newItem.payload as DownloadItem
                // DownloadItem rows rely on the class's own equals.
                o == n
            }
            else -> {
                val o = oldItem.payload as WorkerInfoItem
                val n = newItem.payload as WorkerInfoItem

                // Only these five fields count, so a change in any other WorkerInfoItem field is
                // not reported; the same fields drive the tags in getChangePayload.
                o.progress == n.progress &&
                        o.isProgressVisible == n.isProgressVisible &&
                        o.title == n.title &&
                        o.subtitle == n.subtitle &&
                        o.message == n.message
            }
        }
    }

    override fun getChangePayload(
        oldItem: RenderItem,
        newItem: RenderItem
    ): Any? {
        val payloads = mutableListOf<String>()

        when (type) {
            0 -> {
                val o = oldItem.payload as DownloadItem
                val n = newItem.payload as DownloadItem
            }
            else -> {
                val o = oldItem.payload as WorkerInfoItem
                val n = newItem.payload as WorkerInfoItem

                // Progress and its visibility share one tag. For example, with progress going from
                // 40 to 70 and nothing else changed, the result is ["PAYLOAD_PROGRESS"].
                if (o.progress != n.progress || o.isProgressVisible != n.isProgressVisible)
                    payloads += "PAYLOAD_PROGRESS"

                if (o.title != n.title)
                    payloads += "PAYLOAD_TITLE"

                if (o.subtitle != n.subtitle)
                    payloads += "PAYLOAD_SUBTITLE"

                if (o.message != n.message)
                    payloads += "PAYLOAD_MESSAGE"
            }
        }
        // A list is returned even when empty, never null.
        return payloads
    }
}
