// Stand-in for RxJava's ObservableSource under its renamed name.
package stream

import flow.StreamObserver

interface SourceStream {
    fun subscribe(observer: StreamObserver<Any?>)
}
