// Stand-in for the Appodeal SDK's key-value storage (not served): one SharedPreferences file per store.
package com.appodeal.ads.storage

import android.content.Context
import android.content.SharedPreferences

class j(private val context: Context) {
    @JvmField
    val b: Lazy<kotlinx.coroutines.CoroutineScope> = lazy { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO) }

    fun b(store: c): SharedPreferences = context.getSharedPreferences(store.name, Context.MODE_PRIVATE)

    fun d(times: com.appodeal.ads.utils.session.AppTimes) {}
}
