/*
 * Compares RenderItem rows by the BaseItem each carries: identity by timestamp, and contents by
 * saved state for media items or by equality otherwise.
 */
package app.diff

import itemdiff.ItemComparator
import render.RenderItem

class ItemDiffCallback : ItemComparator<Any> {

    override fun areItemsTheSame(old: Any, new: Any): Boolean {
        // Items count as the same row when their payload timestamps match. A payload that is not a
        // BaseItem throws.
        return ((old as RenderItem).payload as BaseItem).timestamp == ((new as RenderItem).payload as BaseItem).timestamp
    }

    override fun areContentsTheSame(old: Any, new: Any): Boolean {
        val old = (old as RenderItem).payload as BaseItem
        val new = (new as RenderItem).payload as BaseItem

        return when {
            // Two media items with the same isSaved match even if other fields differ; a media
            // item paired with a non-media item falls through to ==.
            old is BaseMediaItem && new is BaseMediaItem -> old.isSaved == new.isSaved
            else -> old == new
        }
    }

    override fun getChangePayload(old: Any, new: Any): Any? {
        val old = (old as RenderItem).payload as BaseItem
        val new = (new as RenderItem).payload as BaseItem

        return when {
            // Media pairs yield a Boolean, so saved true against false gives false; other pairs
            // yield null.
            old is BaseMediaItem && new is BaseMediaItem -> old.isSaved == new.isSaved
            else -> null
        }
    }

}
