// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class xc {
    public static Object a(int[] target, I2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
