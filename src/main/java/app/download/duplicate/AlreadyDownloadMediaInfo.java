/*
 * Value object pairing a DownloadInfo with the AlreadyDownloadScope that applies to it. Equality
 * and hashing use both fields, so two instances match only when the scope is the same constant and
 * the infos are equal.
 */
package app.download.duplicate;

import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo;

public final class AlreadyDownloadMediaInfo {
    public final DownloadInfo info;
    public final AlreadyDownloadScope type;

    public AlreadyDownloadMediaInfo(AlreadyDownloadScope alreadyDownloadScope, DownloadInfo downloadInfo) {
        this.type = alreadyDownloadScope;
        this.info = downloadInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreadyDownloadMediaInfo)) {
            return false;
        }
        AlreadyDownloadMediaInfo alreadyDownloadMediaInfo = (AlreadyDownloadMediaInfo) other;
        // Neither field is checked for null in the constructor, so a null info makes equals and
        // hashCode throw NullPointerException, and a null type does the same in hashCode.
        return this.type == alreadyDownloadMediaInfo.type && this.info.equals(alreadyDownloadMediaInfo.info);
    }

    public final int hashCode() {
        return this.info.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        // The scope is printed under the label title.
        return "AlreadyDownloadMediaInfo(title=" + this.type + ", info=" + this.info + ')';
    }
}
