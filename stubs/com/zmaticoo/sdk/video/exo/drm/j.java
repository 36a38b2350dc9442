// Stand-in for a zMaticoo player internal DRM session manager (not served): nothing to release.
package com.zmaticoo.sdk.video.exo.drm;

public interface j {
    void release();

    static void a() {
    }
}
