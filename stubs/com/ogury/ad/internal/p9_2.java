// Stand-in for an Ogury SDK internal task: no SDK, so it does nothing (not served).
package com.ogury.ad.internal;

public class p9_2 {
    public static void a(p9_2 target, pe_2 value) {
    }
}
