// Stand-in for a Moloco SDK flow collector (not served), under the name the main screen calls it: kind 9 hands each page set to the downloads grid.
package com.moloco.sdk.internal.publisher

import androidx.paging.PagingData
import app.mainscreen.MainFragment
import app.post.model.PostItem
import kotlinx.coroutines.flow.FlowCollector
import uu.MainAdapter

class j0_2(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        ((target as MainFragment).adapterLazy.value as MainAdapter).submitData(value as PagingData<PostItem>)
    }
}
