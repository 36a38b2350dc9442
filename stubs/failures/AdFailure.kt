// Stand-in for the BidMachine SDK's error (not served).
package failures

class AdFailure(val code: Int, val message: String?)
