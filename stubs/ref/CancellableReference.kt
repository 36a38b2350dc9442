// Stand-in for RxJava's SequentialDisposable under its renamed name.
package ref

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

class CancellableReference(val kind: Int) : AtomicReference<Disposable?>(), Disposable {
    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
