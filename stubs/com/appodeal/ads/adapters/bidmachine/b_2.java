// Stand-in for Appodeal's BidMachine adapter initializer b_2 (not served): with no ad there is nothing for it to do.
package com.appodeal.ads.adapters.bidmachine;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public boolean c;
    public final List<Object> a = new ArrayList<>();
}
