package app.animation

import ads.render.VisibilityEvent
import android.graphics.Bitmap
import android.graphics.Rect
import app.bridge2.MediaTaskHolder
import bounds.Edge
import bounds.EdgeCalculator
import bounds.PropertiesHolder
import com.smaato.sdk.core.remoteconfig.publisher.b_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import snapshot.SnapshotRequest

class SnapshotAnimationJob(
   private val publisher: b_2,
   private val pending: SnapshotRequest,
   private val source: VisibilityEvent,
   private val flag : Boolean,
   private val onStart : Runnable,
   private val onEnd : Runnable
) {
    suspend fun run() {
        // If no view exists for the request, nothing is animated.
        val view = b_2.n(publisher, pending) ?: return
        publisher.k(view, source, flag, pending.animated, onStart, onEnd)
    }

    /**
     * Calculates the bounding rect of the content inside the region of interest,
     * finding the top and bottom edges first and then the left and right ones, each pair concurrently
     */
    suspend fun MediaTaskHolder.findBoundaryRect(bitmap: Bitmap, areaOfInterest: Rect): Rect? = coroutineScope {

        val dispatcher = fourth as CoroutineContext
        val values = (propertiesHolder as PropertiesHolder).readPixels(bitmap, areaOfInterest)
        val hasAlpha = bitmap.hasAlpha()

        // Step 1: Find Top and Bottom concurrently
        val vEdges = arrayOf(Edge.Top, Edge.Bottom).map { edge ->
            async(dispatcher) {
                scanHorizontalEdge(edge, areaOfInterest, values, hasAlpha)
            }
        }.awaitAll().filterNotNull()
        // awaitAll keeps input order, so with both found, index 0 is Top and 1 is Bottom. If
        // either is missing, no rect is returned.
        if (vEdges.size != 2) return@coroutineScope null

        // Step 2: Find Left and Right using the found vertical bounds
        val hEdges = arrayOf(Edge.Left, Edge.Right).map { edge ->
            async(dispatcher) {
                // Left and right scans need the top and bottom from step 1, so the two steps
                // cannot overlap.
                scanVerticalEdge(edge, areaOfInterest, values, hasAlpha, vEdges)
            }
        }.awaitAll().filterNotNull()
        if (hEdges.size != 2) return@coroutineScope null

        // Step 3: Validate against the minimum size
        val minSize = (edgeCalculator as EdgeCalculator).scale.minDimension(areaOfInterest.width(), areaOfInterest.height(), 35)
        // Edges are inclusive pixel indices, so right and bottom get +1 for Rect's exclusive end;
        // left 10, right 19 gives width 10.
        val rect = Rect(hEdges[0], vEdges[0], hEdges[1] + 1, vEdges[1] + 1)
        // A rect narrower or shorter than minSize returns null.
        if (rect.width() >= minSize && rect.height() >= minSize) rect else null
    }
}
