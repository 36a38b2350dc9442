// Stand-in for gRPC's load-reporting internals (not served): the registry of tracked entries (c).
package me;

import java.util.HashMap;

public final class k {
    public final HashMap c = new HashMap();
}
