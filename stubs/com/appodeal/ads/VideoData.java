// Stand-in for the Appodeal SDK's VideoData (not served): the local video file of a loaded ad.
package com.appodeal.ads;

import android.net.Uri;

public final class VideoData {
    public static final class LocalUri {
        private final Uri localUri;

        public LocalUri(Uri localUri) {
            this.localUri = localUri;
        }

        public Uri getLocalUri() {
            return localUri;
        }
    }
}
