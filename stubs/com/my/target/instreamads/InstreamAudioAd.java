// Stand-in for myTarget InstreamAudioAd (not served): only what CallbackAdapter calls; no SDK, so it does nothing.
package com.my.target.instreamads;

public class InstreamAudioAd {
    public void a(com.my.target.l6 ad, com.my.target.s_2 section) {
    }
}
