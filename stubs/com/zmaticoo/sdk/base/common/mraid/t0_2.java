// Stand-in for a zMaticoo internal MRAID type (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.zmaticoo.sdk.base.common.mraid;

import java.io.Serializable;

public class t0_2 {
    public void a(Serializable value) {
    }
}
