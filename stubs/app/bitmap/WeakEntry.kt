// Stand-in for the image loader's weak memory cache value: the bitmap held weakly and its extras (not served).
package app.bitmap

class WeakEntry(val bitmapRef: java.lang.ref.WeakReference<android.graphics.Bitmap>, val extras: Map<String, Any>)
