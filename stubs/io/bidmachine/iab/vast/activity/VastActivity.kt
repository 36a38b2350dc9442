// Stand-in for BidMachine IAB VastActivity: its click tracker holder (not served).
package io.bidmachine.iab.vast.activity

class VastActivity {
    @JvmField var f: ClickTracker? = null

    class ClickTracker(val tracker: Any?, val listener: Any?)
}
