// Stand-in for coil-compose's AsyncImage (coil-compose needs Jetpack Compose, which no reachable registry serves): it enqueues the model's request on the loader.
package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ImageRequest

fun AsyncImage(
    model: Any?, imageLoader: ImageLoader?, modifier: Modifier, alignment: Alignment, contentScale: ContentScale,
    filterQuality: Int, composer: Composer, changed: Int, defaults: Int,
) {
    imageLoader!!.enqueue(ImageRequest.Builder(composer.consume(LocalContext)).data(model).build())
}
