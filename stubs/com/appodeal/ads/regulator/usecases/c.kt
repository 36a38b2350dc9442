// Stand-in for the Appodeal SDK's consent use-case block (not served): kind 2 runs [function] as a suspend block; no consent flow, so no argument.
package com.appodeal.ads.regulator.usecases

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class c(val kind: Int, val function: Function1<Any?, Any?>, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn { function.invoke(it) }
}
