// Stand-in for the zMaticoo SDK's player parser exception (not served): the constructor MultiAdapter calls.
package com.zmaticoo.sdk.video.exo;

import java.io.IOException;

public final class s1_2 extends IOException {
    public s1_2(String message, Throwable cause, boolean containerMalformed, int dataType) {
        super(message, cause);
    }
}
