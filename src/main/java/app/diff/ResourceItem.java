/*
 * Concrete media list item, matched with instanceof by TypeMatcher's RESOURCE_MATCHER.
 */
package app.diff;

import items.ItemSource;

public final class ResourceItem extends BaseMediaItem {

    public ResourceItem(long timestamp, ItemSource source, boolean showSavedStatus, SharedItem meta) {
        super(timestamp, source, showSavedStatus, meta);
    }
}
