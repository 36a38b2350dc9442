// Stand-in for the image loader's pixel dimension (not served).
package sizing

class PixelDimension(val px: Int)
