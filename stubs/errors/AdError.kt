// Stand-in for an ad SDK's ad error (not served).
package errors

class AdError(val code: Int, val message: String?)
