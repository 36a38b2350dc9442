// Stand-in for Appodeal's mediation analytics events (not served): the start of a waterfall round.
package com.appodeal.ads.analytics.models

sealed class MediationEvent {
    class WaterfallRoundStart(val type: WaterfallType, val placement: Any?, val impressionId: Any?, val requestId: String) : MediationEvent()
}
