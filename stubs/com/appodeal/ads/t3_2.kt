// Stand-in for the Appodeal SDK's request-callbacks holder (not served): none set.
package com.appodeal.ads

class t3_2 {
    @JvmField
    val a: Lazy<kotlinx.coroutines.CoroutineScope> = lazy { kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default) }

    @JvmField
    var b: AppodealRequestCallbacks? = null
}
