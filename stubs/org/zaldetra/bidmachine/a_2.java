// Stand-in for the Bidon SDK BidMachine banner load parameters (not served).
package org.zaldetra.bidmachine;

import android.content.Context;

public class a_2 {
    public double a;
    public Demand b;
    public Context c;
    public Object d;
    public long e;
    public Object f;
    public Object g;
    public String h;
    public String i;

    public static class Demand {
        public org.zaldetra.sdk.stats.models.BidType bidType;
    }
}
