// Stand-in for the Moloco SDK's scopes (not served): a, its main-thread scope.
package com.moloco.sdk.internal.scheduling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object c {
    @JvmField
    val a: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
