// Stand-in for a myTarget internal ad type (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.my.target;

public class x_2 {
}
