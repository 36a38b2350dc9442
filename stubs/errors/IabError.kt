// Stand-in for BidMachine IAB error: code and message (not served).
package errors

class IabError(val code: Int, val message: String?) {
    override fun toString() = "IabError(code=$code, message=$message)"
}
