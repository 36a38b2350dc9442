// Stand-in for BidMachine IAB close button listener (not served).
package mraid

interface CloseClickListener {
    fun onCloseClick()
}
