/*
 * Share download action that carries whether background download is visible. Its type is always
 * DOWNLOAD_SHARE, and equality, hash code and text depend only on that one flag, so two shares
 * with the same flag are interchangeable as map or set keys.
 */
package app.download.model;

import actiontype.DownloadActionType;

public final class DownloadShare extends DownloadAction {
    public final boolean isBackgroundDownloadVisible;

    public DownloadShare(boolean isBackgroundDownloadVisible) {
        super(DownloadActionType.DOWNLOAD_SHARE);
        this.isBackgroundDownloadVisible = isBackgroundDownloadVisible;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadShare)) {
            return false;
        } else {
            return this.isBackgroundDownloadVisible == ((DownloadShare) other).isBackgroundDownloadVisible;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isBackgroundDownloadVisible);
    }

    @Override
    public final String toString() {
        return "DownloadShare(isBackgroundDownloadVisible=" + this.isBackgroundDownloadVisible + ")";
    }
}
