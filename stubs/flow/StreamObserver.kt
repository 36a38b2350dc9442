// Stand-in for RxJava's Observer under its renamed name.
package flow

import handle.Cancellable

interface StreamObserver<T> {
    fun onSubscribe(disposable: Cancellable?)

    fun onNext(t: T)

    fun onError(error: Throwable)

    fun onComplete()
}
