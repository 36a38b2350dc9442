// Stand-in for the BidMachine SDK's response cache (not served).
package io.bidmachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class k1 {
    public static final Map<String, Object> d = new HashMap<>();
    private static final k1 INSTANCE = new k1();
    public final Object a = new Object();
    public final Object b = new ArrayList<AdResponse>();

    public static k1 a() {
        return INSTANCE;
    }
}
