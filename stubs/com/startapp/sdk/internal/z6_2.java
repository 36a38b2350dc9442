// Stand-in for a Start.io class (not served): an SDK with no ads has nothing to hand on.
package com.startapp.sdk.internal;

import kotlin.Unit;

public class z6_2 {
    public static Object a(kb_2 source, z6_2 target) {
        return Unit.INSTANCE;
    }
}
