package app.loader.tasks

import android.content.Context
import android.net.Uri
import app.client.ClientConfig
import coroutines.CoroutineLauncher
import app.loader.callback.FetchCallback
import app.media.meta.MediaMeta
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

/**
 * Runnable that runs the coroutine-based load and blocks the calling thread
 * until it has completed.
 */
internal class BlockingLoader(
  context: Context,
  val fetchOptions: Any,
  val fetchCallback: FetchCallback,
  val fetchOptionsExt: LoadListener,
  val key: String
) : Runnable {
  val dispatchers: ClientConfig = ClientConfig.DEFAULT
  /**
   * A supervisor job keeps one failed child from cancelling the scope.
   */
  val scope = CoroutineLauncher.createScope(
    dispatchers.main() + CoroutineLauncher.createSupervisorJob()
  )
  /**
   * Held weakly so this runnable does not keep the context alive.
   */
  val contextRef: WeakReference<Context> = WeakReference(context)

  suspend fun load(): Result<Pair<Uri, MediaMeta>> =
    CoroutineLauncher.withContext(dispatchers.io()) {
      // runCatching turns a throw from fetch into a failed Result.
      runCatching { fetchCallback.fetch(fetchOptions) }
    }

  /**
   * Launches the load and waits for it to complete.
   */
  override fun run() {
    // Released only by the job's completion handler.
    val latch = CountDownLatch(1)
    CoroutineLauncher.launch(scope) { resolve() }
      .invokeOnCompletion(releaseCountDown(latch))
    try {
      // If the wait is interrupted, the exception is dropped and run returns while the load may
      // still be running.
      latch.await()
    } catch (th: Throwable) {
    }
  }
}
