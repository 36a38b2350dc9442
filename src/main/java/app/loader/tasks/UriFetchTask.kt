/*
 * Fetches a Uri on the io dispatcher, then calls adTask on the main dispatcher with it, or with no
 * argument when the result is null.
 */
package app.loader.tasks

import android.net.Uri
import coroutines.CoroutineLauncher

internal suspend fun Loader.resolve() {
  val uri: Uri? = CoroutineLauncher.withContext(dispatchers.io()) {
    fetchUri().getOrNull()
  }
  if (uri != null) {
    CoroutineLauncher.withContext(dispatchers.main()) { adTask(uri) }
  } else {
    CoroutineLauncher.withContext(dispatchers.main()) { adTask() }
  }
}
