/*
 * Reads the SDK level once, when the object initialises, into a static field that Java can use.
 */
package app.util

import android.os.Build

object DeviceInfo {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
