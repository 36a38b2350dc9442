// Stand-in for a zMaticoo player internal codec selector (not served).
package com.zmaticoo.sdk.video.exo.mediacodec;

import java.util.List;

public interface u_2 {
    List a(String mimeType, boolean secure, boolean tunneling) throws w_2;
}
