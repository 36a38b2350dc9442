/*
 * Records each set of incoming constraints in a shared state, then measures the child with the
 * same constraints and places it at the origin. collectState reads the first value from that state
 * through FlowTools and passes the resume handle along.
 */
package app.compose

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.ads.ResumeHandle
import flows.FlowTools
import sizing.SizeSource

/**
 * Remembers the latest incoming constraints and places the measured content at the origin.
 */
class ConstraintsModifier : SizeSource, LayoutModifier {
    /**
     * Holds the latest measured constraints.
     */
    val sizeState = FlowTools.createState(Constraints(ConstraintDefaults.initial))

    override fun collectState(handle: ResumeHandle): Any? {
        return FlowTools.firstValue(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.m(sizeState, 7),
            handle
        )
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The state is written before measuring and on every pass, so readers see the constraints
        // the child is measured against.
        sizeState.setValue(constraints)
        val placeable = measurable.measure(constraints)
        // The layout takes the child's exact size, and mode 0 places it at (0, 0).
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = PlacementBlock(placeable, 0),
        )
    }
}
