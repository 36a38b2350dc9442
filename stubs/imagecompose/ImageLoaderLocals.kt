// Stand-in for coil-compose's LocalImageLoader (coil-compose needs Jetpack Compose, which no reachable registry serves).
package imagecompose

import androidx.compose.runtime.CompositionLocal
import coil.ImageLoader

object ImageLoaderLocals {
    val LocalImageLoader = CompositionLocal<ImageLoader?> { null }
}
