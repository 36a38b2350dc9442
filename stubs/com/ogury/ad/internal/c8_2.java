// Stand-in for an Ogury SDK internal task (not served): a, which a merged runnable calls; no SDK, so it does nothing.
package com.ogury.ad.internal;

public class c8_2 {
    public static void a(c8_2 target) {
    }

    public static void a(String message, c8_2 target) {
    }
}
