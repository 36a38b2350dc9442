// Stand-in for BidMachine IAB VAST error (not served).
package vastui

class VastError(val code: Int, val message: String?)
