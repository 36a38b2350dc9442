/*
 * Pairs a bitmap with extra values; toString labels it Value.
 */
package app.bitmap

import android.graphics.Bitmap

data class BitmapValue(val bitmap: Bitmap, val extras: Map<String, @JvmWildcard Any>) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
