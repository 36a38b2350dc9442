// Stand-in for RxJava's SequentialDisposable under its renamed name.
package ref

import disposal.DisposableState
import handle.Cancellable
import java.util.concurrent.atomic.AtomicReference

class CancellableReference(val kind: Int) : AtomicReference<Cancellable?>(), Cancellable {
    override fun dispose() {
        val previous = getAndSet(DisposableState.DISPOSED)
        if (previous !== DisposableState.DISPOSED) previous?.dispose()
    }
}
