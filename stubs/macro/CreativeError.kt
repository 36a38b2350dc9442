// Stand-in for an ad SDK's creative error (not served).
package macro

class CreativeError(val code: Int)
