// Stand-in for the Appodeal SDK's activity provider (not served).
package com.appodeal.ads.modules.common.internal.context

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow

interface ActivityProvider {
    sealed class State {
        class Resumed(val activity: WeakReference<Activity>) : State()

        class Destroyed(val activity: WeakReference<Activity>) : State()

        class Paused(val activity: WeakReference<Activity>) : State()

        class ConfigurationChanged(val newConfig: Configuration) : State()
    }

    interface LifecycleCallback {
        fun onActivityDestroyed(activity: Activity?)

        fun onActivityPaused(activity: Activity?)

        fun onActivityResumed(activity: Activity?)

        fun onAppConfigurationChanged(newConfig: Configuration)
    }

    val activityFlow: Flow<State>
    val resumedActivity: Activity?
    val resumedActivityFlow: Flow<WeakReference<Activity>>

    fun observe(context: Context)
}
