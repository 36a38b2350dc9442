// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class Ic {
    public static Object a(Ic target) {
        return kotlin.Unit.INSTANCE;
    }
}
