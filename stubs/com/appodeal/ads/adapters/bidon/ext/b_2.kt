// Stand-in for a lambda of the Appodeal SDK's Bidon adapter, which no registry serves: kind 0 writes the auction info.
package com.appodeal.ads.adapters.bidon.ext

import com.appodeal.ads.ext.JsonObjectBuilder
import org.zaldetra.sdk.ads.AuctionInfo

class b_2(val value: Any?, val kind: Int) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) = with(builder) {
        "auction_id" hasValue (value as AuctionInfo).auctionId
    }
}
