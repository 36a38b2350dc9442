/*
 * Ties a back-stack listener to the activity lifecycle so the navigation shows only while a
 * MainFragment fills the container, and keeps two process-wide flags in step with start and stop.
 */
package app.events

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.mainscreen.MainFragment
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ui.fragments.FragmentHelper

class BackStackObserver(
    val activity: MainActivity,
    val navigator: FragmentHelper,
    val containerId: Int
): LifecycleObserver {

    /**
     * Because this starts as MainFragment, a first change that still finds MainFragment does
     * nothing.
     */
    var fragmentClass: Class<*> = MainFragment::class.java

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        activity.supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removal needs the same listener instance that onCreate added.
        activity.supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        resumeEnabled = !(fragmentClass == MainFragment::class.java)
        stopped = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        resumeEnabled = true
        stopped = true
    }

    /**
     * Runs after each back-stack change and does nothing when navigator's activity is null or the
     * container is empty.
     */
    val backStackListener = FragmentManager.OnBackStackChangedListener {
        (navigator.activity as MainActivity?)?.let { mainActivity ->
            val currentFragment = mainActivity.supportFragmentManager.findFragmentById(containerId)
            val currentClass: Class<*>? = currentFragment?.javaClass
            currentClass?.let { nt ->
                val ot = fragmentClass

                // Navigation is toggled only when the class changes: a move from MainFragment to
                // another fragment hides it, and popping back shows it.
                if (ot != nt) {
                    fragmentClass = nt

                    if (nt == MainFragment::class.java) {
                        mainActivity.showNavigation()
                    } else {
                        mainActivity.hideNavigation()
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic var resumeEnabled = true

        @JvmStatic var stopped = true
    }
}
