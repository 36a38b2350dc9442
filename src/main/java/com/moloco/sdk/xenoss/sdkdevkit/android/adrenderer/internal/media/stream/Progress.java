/*
 * Holds a download's byte count so far and its total as an immutable value that is compared,
 * hashed and printed field by field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import text.TextJoiner;

public final class Progress {
    public final long bytesDownloaded;
    public final long totalBytes;

    public Progress(long bytesDownloaded, long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress otherProgress = (Progress) other;
        if (this.bytesDownloaded != otherProgress.bytesDownloaded) {
            return false;
        }
        return this.totalBytes == otherProgress.totalBytes;
    }

    @Override
    public final int hashCode() {
        // For Progress(10, 100), Long.hashCode gives 100 and 10, so the hash is 100 + 10 * 31 =
        // 410.
        return Long.hashCode(this.totalBytes) +
                Long.hashCode(bytesDownloaded) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Progress(bytesDownloaded=");
        stringBuilder.append(bytesDownloaded);
        stringBuilder.append(", totalBytes=");

        // For Progress(10, 100), the builder holds Progress(bytesDownloaded=10, totalBytes= when
        // TextJoiner.appendLong receives it along with the total and ')'.
        return TextJoiner.appendLong(stringBuilder, totalBytes, ')');
    }
}
