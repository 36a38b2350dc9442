// Stand-in for the Bidon SDK BidMachine banner listener (not served): no network, so never called.
package org.zaldetra.bidmachine.impl;

import org.zaldetra.sdk.stats.models.BidType;

public class c {
    public final d adapter;
    public final BidType bidType;

    public c(d adapter, BidType bidType) {
        this.adapter = adapter;
        this.bidType = bidType;
    }
}
