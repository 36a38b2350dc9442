package adcallbacks

interface AdCallback {
    fun onAdClicked()
}
