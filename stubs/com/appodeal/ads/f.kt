// Stand-in for the Appodeal SDK's native-ad image loader task, which no registry serves: decodes the uri and shows it in the view.
package com.appodeal.ads

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import images.ImageLoadState

class f(val context: Context?, val uri: Uri, val view: ImageView, val state: ImageLoadState) : Runnable {
    override fun run() {
        state.bitmap = context!!.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
        view.post { view.setImageBitmap(state.bitmap) }
    }
}
