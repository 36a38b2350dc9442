/*
 * Diff rules for list items whose payload is a SelectionMediaItem. Two items are the same when
 * their payload ids are equal, and have the same contents when both the downloaded-icon flag and
 * the selected flag match, so changes to any other field cause no rebind. For items that differ,
 * getChangePayload lists one tag per changed flag, which ListUpdateAction kind 0 checks to update
 * only the checkbox or icon.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.List;

import itemdiff.ItemComparator;
import render.RenderItem;

public final class ItemDiffCallback implements ItemComparator {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        RenderItem oldItem2 = (RenderItem) oldItem;
        RenderItem newItem2 = (RenderItem) newItem;
        oldItem2.getClass();
        newItem2.getClass();
        return ((SelectionMediaItem) oldItem2.payload).getId() == ((SelectionMediaItem) newItem2.payload).getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        RenderItem oldItem2 = (RenderItem) oldItem;
        RenderItem newItem2 = (RenderItem) newItem;
        oldItem2.getClass();
        newItem2.getClass();
        SelectionMediaItem oldItem3 = (SelectionMediaItem) oldItem2.payload;
        SelectionMediaItem newItem3 = (SelectionMediaItem) newItem2.payload;
        return oldItem3.isDownloadedIconVisible() == newItem3.isDownloadedIconVisible() && oldItem3.isSelected() == newItem3.isSelected();
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        RenderItem oldItem2 = (RenderItem) oldItem;
        RenderItem newItem2 = (RenderItem) newItem;
        oldItem2.getClass();
        newItem2.getClass();
        // Example: old selected false, new selected true, icon unchanged gives
        // ["PAYLOAD_SELECTED"]; if both flags changed the list holds both tags, icon first.
        final List payloads = new ArrayList();
        SelectionMediaItem shimmerAdapter = (SelectionMediaItem) oldItem2.payload;
        SelectionMediaItem shimmerAdapter2 = (SelectionMediaItem) newItem2.payload;
        if (shimmerAdapter.isDownloadedIconVisible() != shimmerAdapter2.isDownloadedIconVisible()) {
            payloads.add("PAYLOAD_DOWNLOADED_ICON");
        }
        if (shimmerAdapter.isSelected() != shimmerAdapter2.isSelected()) {
            payloads.add("PAYLOAD_SELECTED");
        }
        return payloads;
    }
}
