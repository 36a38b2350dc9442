/*
 * Loads the Uri and MediaMeta pair on the io dispatcher, then calls onLoaded with it, or onFailed,
 * on the main dispatcher.
 */
package app.loader.tasks

import coroutines.CoroutineLauncher

internal suspend fun BlockingLoader.resolve() {
  val loaded = CoroutineLauncher.withContext(dispatchers.io()) {
    // getOrNull turns any failure caught by load into null, which sends control to onFailed.
    load().getOrNull()
  }
  if (loaded != null) {
    val (uri, meta) = loaded
    CoroutineLauncher.withContext(dispatchers.main()) { fetchCallback.onLoaded(uri, meta) }
  } else {
    CoroutineLauncher.withContext(dispatchers.main()) { fetchCallback.onFailed() }
  }
}
