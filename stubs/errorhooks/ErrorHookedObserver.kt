// Stand-in for RxJava's doOnError operator (its consumer is not public API): the consumer that sees each error.
package errorhooks

class ErrorHookedObserver(@JvmField val errorConsumer: io.reactivex.functions.Consumer<Throwable>)
