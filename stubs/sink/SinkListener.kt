// Stand-in for an ad SDK's bitmap sink (not served).
package sink

interface SinkListener {
    fun onBitmapReady(bitmap: android.graphics.Bitmap)
}
