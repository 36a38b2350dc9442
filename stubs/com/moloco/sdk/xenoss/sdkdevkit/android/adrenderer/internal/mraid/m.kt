// Stand-in for a Moloco SDK flow step (not served): passes each value of the flow on. R8 merged the app's
// flow steps into it too: kinds 3 and 8 map the main grid's pages (BreadcrumbsSuspendLambda 22: Post rows
// to posts, 24: posts to grid items).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import androidx.paging.PagingData
import androidx.paging.map
import com.appodeal.ads.analytics.breadcrumbs.BreadcrumbsSuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class m<T>(private val flow: Flow<T>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect { collector.emit(step(it)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun step(value: T): T = when (kind) {
        3, 8 -> (value as PagingData<Any>).map(BreadcrumbsSuspendLambda(2, if (kind == 3) 22 else 24, null) as suspend (Any) -> Any) as T
        else -> value
    }
}
