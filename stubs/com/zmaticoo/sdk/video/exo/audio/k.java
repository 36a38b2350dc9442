// Stand-in for a zMaticoo player internal audio type (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.zmaticoo.sdk.video.exo.audio;

public class k {
}
