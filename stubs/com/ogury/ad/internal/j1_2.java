// Stand-in for the Ogury ad SDK's internal scroll watcher j1_2 (not served): the one call ScrollListener kind 1 makes.
package com.ogury.ad.internal;

public final class j1_2 {
    public static void a(j1_2 watcher) {
    }
}
