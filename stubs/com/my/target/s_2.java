// Stand-in for a myTarget internal section type (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.my.target;

public class s_2 {
}
