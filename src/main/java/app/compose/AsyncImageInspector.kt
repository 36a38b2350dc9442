/*
 * Fills Compose inspector info for an image node with its painter, alignment and scale, and with
 * fixed alpha and colorFilter values.
 */
package app.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.InspectorInfo
import coil.compose.AsyncImagePainter

class AsyncImageInspector(
    val painter: AsyncImagePainter,
    val alignment: Alignment,
    val contentScale: ContentScale
) : (InspectorInfo) -> Unit {
  override fun invoke(info: InspectorInfo) {
    // The painter is stored under "painter" on the object returned for the "content" name.
    androidx.compose.animation.a_2.k(info, "content").set("painter", painter)
    info.properties["alignment"] = alignment
    info.properties["contentScale"] = contentScale
    // These two entries are constants, not taken from fields.
    info.properties["alpha"] = 1f
    info.properties["colorFilter"] = null
  }
}
