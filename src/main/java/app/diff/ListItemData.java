/*
 * List item that groups a raw ArrayList of entries with a title and a DownloadErrorKind, plus the
 * timestamp and metadata from BaseItem.
 */
package app.diff;

import java.util.ArrayList;

import app.errors2.DownloadErrorKind;

public final class ListItemData extends BaseItem {

    public final DownloadErrorKind source;
    /**
     * Raw list, so no element type is checked here.
     */
    public final ArrayList entries;
    public final String title;

    public ListItemData(long timestamp, DownloadErrorKind source, ArrayList entries, String title, SharedItem meta) {
        super(timestamp, meta);
        this.source = source;
        this.entries = entries;
        this.title = title;
    }
}
