// Stand-in for the Appodeal SDK's activity provider (not served).
package com.appodeal.ads.modules.common.internal.context

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow

interface ActivityProvider {
    sealed class State {
        class Resumed(val activity: WeakReference<Activity>) : State()
    }

    val activityFlow: Flow<State>
    val resumedActivity: Activity?
    val resumedActivityFlow: Flow<WeakReference<Activity>>

    fun observe(context: Context)
}
