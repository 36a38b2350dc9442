// Stand-in for an ad SDK's ad failure (not served).
package adkit

class AdFailure(val code: Int, val kind: Int)
