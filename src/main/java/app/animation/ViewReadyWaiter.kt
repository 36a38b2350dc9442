/*
 * Delegates waiting for one view's readiness to ReadinessChecker.checkReady, returning its result.
 */
package app.animation

import android.view.View
import readiness.ReadinessChecker

class ViewReadyWaiter(private val view: View) {
    suspend fun waitUntilReady() = ReadinessChecker.checkReady(view)
}
