/*
 * Keeps the arguments of one image call so that, when the Composer invokes it, it can pass them on
 * to another function.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

// Re-runs the image composable with the captured arguments when it is recomposed.
class AsyncImageComposable(
    val model : Any?,
    val modifier : Modifier,
    val alignment : Alignment,
    val contentScale : ContentScale,
    flags : Int,
    val changed : Int,
    val defaults : Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        // changedArg is not read; the stored changed mask is passed with its lowest bit forced on.
        com.bumptech.glide.f.b(model, modifier, contentScale, composer, changed or 1, defaults)
    }
}
