/*
 * Copies the container's pixels out of the bitmap, then asks the holder for the first non-border
 * pixel from each side. Top and bottom are found first, then left and right over a range of rows.
 * If any side returns null, the whole scan ends with null.
 */
package borders

import android.graphics.Bitmap
import android.graphics.Rect
import app.bridge2.MediaTaskHolder
import crop.ScanDirection
import kotlinx.coroutines.CoroutineScope

/** Finds the part of [container] inside the border around it, or null when every pixel is border. */
class BorderScanBlock(
    private val holder: MediaTaskHolder,
    private val bitmap: Bitmap,
    private val container: Rect,
    private val range: IntRange?,
) : suspend (CoroutineScope) -> Rect? {
    override suspend fun invoke(scope: CoroutineScope): Rect? {
        val width = container.width()
        val pixels = IntArray(width * container.height())
        // The stride equals the width, so row r of the container starts at index r*width in
        // pixels.
        bitmap.getPixels(pixels, 0, width, container.left, container.top, width, container.height())
        val top = holder.findBoundaryPixel(ScanDirection.Top, container, pixels, false, null) ?: return null
        val bottom = holder.findBoundaryPixel(ScanDirection.Bottom, container, pixels, false, null) ?: return null
        // When no range is given, the left and right scans cover only the rows from top to bottom
        // found above.
        val rows = range ?: (top..bottom)
        val left = holder.findBoundaryPixel(ScanDirection.Left, container, pixels, false, rows) ?: return null
        val right = holder.findBoundaryPixel(ScanDirection.Right, container, pixels, false, rows) ?: return null
        // Right and bottom are inclusive, so one is added to each to get Rect's exclusive edges;
        // left 2 and right 7 give a width of 6.
        return Rect(left, top, right + 1, bottom + 1)
    }
}
