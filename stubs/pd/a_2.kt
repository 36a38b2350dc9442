// Stand-in for an ad SDK's error log (not served): the error goes to logcat.
package pd

object a_2 {
    @JvmStatic
    fun i(e: Throwable) {
        android.util.Log.w("a_2", e)
    }

    @JvmStatic
    fun b(tag: String, message: Function0<*>) {
        android.util.Log.d(tag, message.invoke().toString())
    }
}
