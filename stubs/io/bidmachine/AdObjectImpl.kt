// Stand-in for the BidMachine SDK's ad object (not served).
package io.bidmachine

import app.errors.AdError
import billing.ActionCode

class AdObjectImpl(val adProcessCallback: ProcessCallback, val unifiedAd: UnifiedAd) {
    interface ProcessCallback {
        fun onVisibilityTrackerViewabilityEvent(viewability: ActionCode?, error: AdError?)
    }

    interface UnifiedAd {
        fun e(viewable: Boolean)
    }
}
