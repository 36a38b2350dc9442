// Stand-in for a zMaticoo player internal format type (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.zmaticoo.sdk.video.exo;

public class n0_2 {
}
