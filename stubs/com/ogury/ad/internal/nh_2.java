// Stand-in for an Ogury SDK internal task: no SDK, so it does nothing (not served).
package com.ogury.ad.internal;

public class nh_2 {
    public static void a(nh_2 target, kotlin.jvm.functions.Function1<?, ?> callback) {
    }
}
