// Stand-in for the Appodeal SDK's ImageData (not served): an image by its url.
package com.appodeal.ads

sealed class ImageData {
    class Remote(val url: String) : ImageData()
}
