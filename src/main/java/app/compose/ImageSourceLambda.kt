/*
 * Captures a model, a ResultHolder, layout settings, a filter quality and two flag words, and on
 * each invoke forwards them with the given composer to d.a.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import image.ResultHolder

class ImageSourceLambda(
	val model: Any?,
	val imageLoader: ResultHolder,
	val modifier: Modifier,
	val alignment: Alignment,
	val contentScale: ContentScale,
	val filterQuality: Int,
	val changedFlags: Int,
	val defaultFlags: Int
): (Composer?, Int) -> Unit {

	override fun invoke(theme: Composer?, changed: Int) {
		// Only changedFlags gets its lowest bit set (4 becomes 5); defaultFlags goes through as
		// stored.
		com.bumptech.glide.d.a(
			this.model,
			this.imageLoader,
			this.modifier,
			this.alignment,
			this.contentScale,
			this.filterQuality,
			theme,
			this.changedFlags or 1,
			this.defaultFlags
		)
	}

}
