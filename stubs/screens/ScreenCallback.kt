// Stand-in for an ad SDK's click verification callback (not served).
package screens

interface ScreenCallback {
    fun onClickVerified(result: Any?)
}
