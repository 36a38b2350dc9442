// Stand-in for an ad SDK's render target (not served).
package output

interface RenderTarget {
    fun render(bitmap: android.graphics.Bitmap)
}
