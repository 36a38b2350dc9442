package app.loader.tasks

import android.content.Context
import app.logging.Logger
import java.io.File
import java.lang.ref.WeakReference
import okhttp3.OkHttpClient

/** Loads the video of a VAST ad markup into [cacheDir]; MediaTaskLambda 5 runs the load. */
class VastVideoLoader(
    context: Context,
    val adMarkup: String,
    val client: OkHttpClient,
    val cacheDir: File,
    val logger: Logger,
) {
    val contextRef = WeakReference(context)
}
