/*
 * Holds a modifier, painter, alignment, content scale and flags, and when invoked passes them with
 * the given composer to d.b.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

class AsyncPainterLambda(
	val modifier: Modifier,
	val painter: AsyncImagePainter,
	val alignment: Alignment,
	val contentScale: ContentScale,
	val changedFlags: Int
): (Composer?, Int) -> Unit {

	override fun invoke(theme: Composer?, changed: Int) {
		// The lowest flag bit is set before passing on: 6 becomes 7, and 7 stays 7.
		com.bumptech.glide.d.b(
			this.modifier,
			this.painter,
			this.alignment,
			this.contentScale,
			theme,
			this.changedFlags or 1
		)
	}

}
