// Stand-in for an ad SDK's gradient drawable (not served): a top-to-bottom gradient of the given colors.
package oi

import android.graphics.drawable.GradientDrawable

class GradientDrawableCompat(kind: Int, colors: IntArray) : GradientDrawable(Orientation.TOP_BOTTOM, colors)
