// Stand-in for the image loader's drawable callback (not served).
package display

interface DisplayCallback {
    fun onDrawableLoaded(result: android.graphics.drawable.Drawable?)
}
