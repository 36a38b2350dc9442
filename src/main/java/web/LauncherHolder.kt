package web

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Holds the executor that http(s) links are opened on. */
class LauncherHolder(@JvmField val kind: Int) {
    val executor: Executor = Executors.newSingleThreadExecutor()
}
