// Stand-in for an ad SDK's placeholder ad listener (not served).
package adevents

interface AdEventListener {
    fun onAdDismissed()
    fun onAdClosed()
    fun onAdClicked()
    fun onAdError(error: creative.CreativeError)
    fun onAdEvent(event: creative.CreativeEvent)
}
