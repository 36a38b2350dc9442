/*
 * Holds three immutable media download settings and gives them value semantics: two configs are
 * equal when all three fields match, and a fixed limit that is not a field appears in both the
 * hash and the text.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaConfig {
    public final int chunkSize;

    public final boolean isStreamingEnabled;

    public final double minStreamingPlayableDurationOnTimeoutSecs;

    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MediaConfig) {
            MediaConfig otherConfig = (MediaConfig) other;
            if (this.chunkSize == otherConfig.chunkSize &&
                    this.isStreamingEnabled == otherConfig.isStreamingEnabled &&
                    Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, otherConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant 209715200 is added to the field hash; because it is the same for every
        // instance, it never changes which configs collide.
        return Integer.hashCode(209715200) +
                androidx.compose.runtime.k.c(androidx.compose.animation.a_2.f(Integer.hashCode(this.chunkSize) * 31, 31, this.isStreamingEnabled), 31, this.minStreamingPlayableDurationOnTimeoutSecs);
    }

    @Override
    public final String toString() {
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=209715200)";
    }
}
