/*
 * Measure policy that sizes the layout to the smallest size its constraints allow and places
 * nothing.
 */
package app.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object MinSizeMeasurePolicy: MeasurePolicy {

	override fun MeasureScope.measure(
		measurables: List<Measurable>,
		constraints: Constraints
	): MeasureResult {
		// Children are never measured, so min 0x0 constraints give a 0x0 layout; the shared kind-0
		// PlacementLambda serves as an empty placement block.
		return layout(
			constraints.minWidth,
			constraints.minHeight,
			placementBlock = PlacementLambda.placementBlock as Placeable.PlacementScope.() -> Unit
		)
	}

}
