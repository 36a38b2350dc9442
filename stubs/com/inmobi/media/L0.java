// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class L0 {
    public static Object a(L0 target) {
        return kotlin.Unit.INSTANCE;
    }
}
