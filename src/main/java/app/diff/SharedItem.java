/*
 * Immutable value holding a media id, a position and a downloaded flag, with equality and hashing
 * over all three fields.
 */
package app.diff;


public final class SharedItem {

    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final Long tableMediaId;

    public final int position;
    public final boolean isDownloaded;

    public SharedItem(Long tableMediaId, int position, boolean isDownloaded) {
        this.tableMediaId = tableMediaId;
        this.position = position;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else {
            if (obj instanceof SharedItem) {
                SharedItem sharedItem = (SharedItem) obj;
                // A different id or position returns false at once; the downloaded flag is
                // compared only after both match.
                result = this.tableMediaId.equals(sharedItem.tableMediaId);
                if (!result ||
                        this.position != sharedItem.position) {
                    return false;
                }
                result = this.isDownloaded;
                if (result != sharedItem.isDownloaded) {
                    return false;
                }
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed, so the hash is (idHash*29791 + position)*31 + flagHash. For idHash 1,
        // position 2 and isDownloaded false (hash 1237), this gives 29793*31 + 1237 = 924820.
        return Boolean.hashCode(this.isDownloaded) + (this.tableMediaId.hashCode() * 29791 + Integer.hashCode(this.position)) * 31;
    }

    @Override
    public final String toString() {
        // Besides the three stored fields, the text also lists two names with fixed null values.
        return new StringBuilder("SharedItem(tableMediaId=").append(this.tableMediaId)
                .append(", downloadMediaResource=null, pinterestId=null, position=").append(this.position)
                .append(", isDownloaded=").append(this.isDownloaded).append(")").toString();
    }


}
