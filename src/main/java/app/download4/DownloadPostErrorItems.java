/*
 * Pairs a message error type with a list of error ids, giving value equality, hashing and a
 * readable string.
 */
package app.download4;

import java.util.ArrayList;

public final class DownloadPostErrorItems {
    public final MessageErrorType messageErrorType;
    public final ArrayList errorIds;

    public DownloadPostErrorItems(MessageErrorType messageErrorType, ArrayList errorIds) {
        this.messageErrorType = messageErrorType;
        this.errorIds = errorIds;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The type compares by reference and the list by element-wise equals, so the same ids
            // in the same order match, while a different order does not.
            return (obj instanceof DownloadPostErrorItems)
                    && this.messageErrorType == ((DownloadPostErrorItems) obj).messageErrorType
                    && this.errorIds.equals(((DownloadPostErrorItems) obj).errorIds);
        }
        return true;
    }

    public final int hashCode() {
        // Computes hash(type) * 31 + hash(list); a null type or list throws NullPointerException
        // here.
        return this.errorIds.hashCode() + (this.messageErrorType.hashCode() * 31);
    }

    public final String toString() {
        return "DownloadPostErrorItems(messageErrorType="
                + this.messageErrorType
                + ", errorIds="
                + this.errorIds
                + ")";
    }
}
