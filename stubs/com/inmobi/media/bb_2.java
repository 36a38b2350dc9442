// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class bb_2 {
    public static Object a(bb_2 target) {
        return kotlin.Unit.INSTANCE;
    }
}
