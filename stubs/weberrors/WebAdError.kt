// Stand-in for an ad SDK's MRAID web ad error (not served).
package weberrors

class WebAdError(val code: Int, val message: String?)
