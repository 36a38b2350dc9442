// Stand-in for AndroidX DataStore's SimpleActor (datastore-core not served): its completion step, which hands the error to onComplete; it holds no queued messages.
package androidx.datastore.core

class SimpleActor<T> {
    companion object {
        @JvmStatic
        fun a(onComplete: (Throwable?) -> Unit, actor: SimpleActor<Any?>, onUndeliveredElement: (Any?, Throwable?) -> Unit, ex: Throwable?) = onComplete(ex)
    }
}
