// Stand-in for RxJava's Disposable under its renamed name.
package handle

interface Cancellable {
    fun dispose()
}
