// Stand-in for an ad SDK's bitmap analyzer: its detector (not served).
package imaging

class BitmapAnalyzer(@JvmField val detector: Detector) {
    interface Detector {
        fun count(bitmap: android.graphics.Bitmap, rect: android.graphics.Rect): Int
    }
}
