/*
 * Copy-link download action, normally used through the shared INSTANCE. Any two DownloadCopyLink
 * objects are equal and return one fixed hash code, whatever type was passed to the constructor.
 */
package app.download.model;

import actiontype.DownloadActionType;

public final class DownloadCopyLink extends DownloadAction {
    public static final DownloadCopyLink INSTANCE = new DownloadCopyLink(DownloadActionType.DOWNLOAD_COPY_LINK);

    public DownloadCopyLink(final DownloadActionType type) {
        super(type);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadCopyLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1943678133;
    }

    @Override
    public final String toString() {
        return "DownloadCopyLink";
    }
}
