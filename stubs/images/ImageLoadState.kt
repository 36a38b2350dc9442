// Stand-in for the Appodeal SDK's native-ad image load state, which no registry serves: the bitmap once loaded.
package images

import android.graphics.Bitmap

class ImageLoadState {
    @Volatile var bitmap: Bitmap? = null
}
