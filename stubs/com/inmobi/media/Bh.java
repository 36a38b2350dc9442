// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class Bh {
    public static Object a(java.util.Set target, m4 value) {
        return kotlin.Unit.INSTANCE;
    }
}
