package imageload

import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.adapter.bridge.MultiCallbackAdapter
import app.media3.LocalMediaResource
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads [media]'s picture off the main thread, then sets it into [target] and drops the view's scope listener on the main thread. */
class ImageFlowTask(
    private val view: View,
    private val listener: View.OnAttachStateChangeListener,
    continuation: Any?,
    private val target: ImageView,
    private val media: LocalMediaResource,
    private val onStateChange: MultiCallbackAdapter?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) {
            runCatching { Glide.with(target).asBitmap().load(Uri.parse(media.uri)).submit().get() }.getOrNull()
        }
        withContext(Dispatchers.Main) {
            if (bitmap != null) target.setImageBitmap(bitmap)
            view.removeOnAttachStateChangeListener(listener)
        }
    }
}
