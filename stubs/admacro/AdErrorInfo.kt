// Stand-in for an ad SDK's creative error (not served).
package admacro

class AdErrorInfo(val code: Int)
