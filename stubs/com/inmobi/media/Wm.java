// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class Wm {
    public static Object a(Wm target) {
        return kotlin.Unit.INSTANCE;
    }
}
