// Stand-in for the Bidon SDK BidType (not served).
package org.zaldetra.sdk.stats.models;

public enum BidType {
    CPM,
    RTB
}
