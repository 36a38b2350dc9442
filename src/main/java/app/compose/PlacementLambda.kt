/*
 * Shared function objects chosen by kind: kind 0 accepts a placement scope and does nothing, and
 * any other kind returns its PainterState argument unchanged.
 */
package app.compose

import androidx.compose.ui.layout.Placeable

class PlacementLambda(val kind: Int): (Any?) -> Any? {

	override fun invoke(place: Any?): Any? {
		return when (this.kind) {
			0 -> {
				val scope = place as Placeable.PlacementScope
				return Unit
			}
			else -> {
				val value = place as PainterState
				return value
			}
		}
	}

	companion object {
		@JvmField val placementBlock = PlacementLambda(0)

		@JvmField val identityBlock = PlacementLambda(1)
	}

}
