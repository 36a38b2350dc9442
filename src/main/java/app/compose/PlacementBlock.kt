/*
 * Places a measured child at the origin during placement: mode 0 uses place, and any other mode
 * uses placeRelative.
 */
package app.compose

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class PlacementBlock(
    val placeable: Placeable,
    val mode: Int,
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (mode) {
            0 -> with(scope) { placeable.place(0, 0) }
            else -> with(scope) { placeable.placeRelative(0, 0) }
        }
    }
}
