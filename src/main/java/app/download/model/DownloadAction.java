/*
 * Base for download actions: each keeps its DownloadActionType, and all share one EmptyMarker
 * placeholder.
 */
package app.download.model;

import actiontype.DownloadActionType;

public abstract class DownloadAction {
    public final DownloadActionType type;
    public static final EmptyMarker placeholder = new EmptyMarker();

    public DownloadAction(DownloadActionType type) {
        this.type = type;
    }
}
