/*
 * Adds an ItemSource and a saved flag to the timestamped list item; the concrete media item types
 * inherit both fields.
 */
package app.diff;

import items.ItemSource;

public abstract class BaseMediaItem extends BaseItem {

    public final ItemSource media;
    public final boolean isSaved;

    public BaseMediaItem(long timestamp, ItemSource source, boolean showSavedStatus, SharedItem meta) {
        super(timestamp, meta);
        this.media = source;
        this.isSaved = showSavedStatus;
    }


}
