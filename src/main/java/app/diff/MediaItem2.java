/*
 * Concrete media list item, matched with instanceof by TypeMatcher's MEDIA_MATCHER.
 */
package app.diff;

import items.ItemSource;

public final class MediaItem2 extends BaseMediaItem {

    public MediaItem2(long timestamp, ItemSource source, boolean showSavedStatus, SharedItem meta) {
        super(timestamp, source, showSavedStatus, meta);
    }
}
