// Stand-in for Appodeal's waterfall type (not served): the main round, a precache round, or the nth post-bid round.
package com.appodeal.ads.analytics.models

sealed class WaterfallType {
    object Main : WaterfallType()

    object Precache : WaterfallType()

    class PostBid(val depth: Int) : WaterfallType()
}
