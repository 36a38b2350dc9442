// Stand-in for coil-compose AsyncImagePainter: its state and the painter for a drawable (not served).
package coil.compose

class AsyncImagePainter {
    var state: State = State.Empty

    fun a(drawable: android.graphics.drawable.Drawable): Any = drawable

    fun b(state: State) {
        this.state = state
    }

    sealed class State {
        object Empty : State()
        class Loading(val painter: Any?) : State()
    }
}
