// Stand-in for a Google Play services helper (not served): reports an unknown enum value.
package com.google.android.gms.internal.measurement

object a_2 {
    @JvmStatic
    fun d(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)

    @JvmStatic
    fun f(message: String, value: Float): Nothing = throw IllegalArgumentException(message + value)
}
