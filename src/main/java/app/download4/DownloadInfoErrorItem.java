/*
 * Holds an id with an error type and a server error kind, and gives value equality, hashing and a
 * readable string over all three fields.
 */
package app.download4;

import app.errors2.DownloadErrorType;
import app.errors2.ServerErrorKind;

public final class DownloadInfoErrorItem {
    public final long id;
    public final DownloadErrorType title;
    public final ServerErrorKind message;

    public DownloadInfoErrorItem(long id, DownloadErrorType downloadErrorType, ServerErrorKind serverErrorKind) {
        this.id = id;
        this.title = downloadErrorType;
        this.message = serverErrorKind;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // id compares by value, while title and message compare with ==, by reference. Two
            // items with equal but distinct title objects are therefore unequal.
            return (obj instanceof DownloadInfoErrorItem)
                    && this.id == ((DownloadInfoErrorItem) obj).id
                    && this.title == ((DownloadInfoErrorItem) obj).title
                    && this.message == ((DownloadInfoErrorItem) obj).message;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (hash(id) * 31 + hash(title)) * 31 + hash(message); for id 1 that starts at 31.
        // A null title or message throws NullPointerException here, although equals accepts nulls.
        return this.message.hashCode()
                + ((this.title.hashCode() + Long.hashCode(this.id) * 31)
                        * 31);
    }

    public final String toString() {
        return "DownloadInfoErrorItem(id="
                + this.id
                + ", title="
                + this.title
                + ", message="
                + this.message
                + ")";
    }
}
