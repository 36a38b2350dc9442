// Stand-in for an InMobi SDK internal class (not served): a step the merged callbacks run; no SDK, so it does nothing.
package com.inmobi.media;

public class fk_2 {
    public static Object a(fk_2 target, I2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
