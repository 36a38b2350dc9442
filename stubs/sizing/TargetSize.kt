// Stand-in for the image loader's target size: width and height, or the original size (not served).
package sizing

class TargetSize(val width: Any?, val height: Any?) {
    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        @JvmField val original = TargetSize(null, null)
    }
}
