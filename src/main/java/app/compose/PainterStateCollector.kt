/*
 * Flow collector that hands every emitted PainterState to the painter's updateState, in emission
 * order.
 */
package app.compose

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector

class PainterStateCollector(val painter: AsyncImagePainter): FlowCollector<PainterState> {

	override suspend fun emit(value: PainterState) {
		this.painter.updateState(value)
	}

}
