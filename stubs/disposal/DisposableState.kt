// Stand-in for RxJava's DisposableHelper under its renamed name: the disposed marker.
package disposal

import handle.Cancellable

enum class DisposableState : Cancellable {
    DISPOSED;

    override fun dispose() {
    }
}
