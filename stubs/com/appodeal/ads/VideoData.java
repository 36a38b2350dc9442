// Stand-in for the Appodeal SDK's VideoData (not served): the video of a loaded ad, remote or as a local file.
package com.appodeal.ads;

import android.net.Uri;

public abstract class VideoData {
    public static final class Remote extends VideoData {
        private final String remoteUrl;

        public Remote(String remoteUrl) {
            this.remoteUrl = remoteUrl;
        }

        public String getRemoteUrl() {
            return remoteUrl;
        }
    }

    public static final class LocalUri extends VideoData {
        private final Uri localUri;

        public LocalUri(Uri localUri) {
            this.localUri = localUri;
        }

        public Uri getLocalUri() {
            return localUri;
        }
    }
}
