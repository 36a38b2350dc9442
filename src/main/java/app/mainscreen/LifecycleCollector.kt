/*
 * Each time the fragment's view lifecycle reaches STARTED, this runs a NotificationScreenCoroutine
 * with variant 3 and cancels it when the view stops.
 */
package app.mainscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.notifications.NotificationScreenCoroutine

class LifecycleCollector(val fragment: MainFragment) {

    suspend fun collect() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { NotificationScreenCoroutine(3, fragment).invoke(this) }
    }
}
