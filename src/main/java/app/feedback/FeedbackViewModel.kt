/*
 * Converts the media options carried by the error response into a selectable list when the view
 * model is created, and converts a chosen batch back into URIs for sharing. resultState receives
 * the list, and resultLiveData receives the URIs that the fragment observes.
 */
package app.feedback

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ads.coroutines.AdBatchLoader
import app.errors.ApiErrorResponse
import app.gallery.SelectionMediaItem
import app.media3.LocalMedia
import model.selection.SelectionHolder
import model.selection.SelectionMedia
import state.StateFlowHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel(val errorResponse: ApiErrorResponse) : AdBatchLoader(errorResponse) {

    val resultLiveData = StateFlowHolder<List<Uri>>()

    init {
        viewModelScope.launch {
            onItemsLoaded(errorResponse.options)
        }
    }

    // Items are mapped off the main thread before being published.
    suspend fun onItemsLoaded(list: List<Any?>) {
        resultState.postValue(SelectionMedia(withContext(Dispatchers.IO) {
            // Every option must be a LocalMedia with a non-null source, or this throws. For
            // example, with count 1 and three items, only index 1 starts selected, and each holder
            // gets true.
            list.mapIndexed { i, it -> (it as LocalMedia).let { SelectionMediaItem(it.tableId, i == errorResponse.count, SelectionHolder(it.source!!, list.size > 1), it.isVideo, false, i) } }.toMutableList()
        }, errorResponse.count))
    }

    override suspend fun loadBatch(count: List<*>) = resultLiveData.post(withContext(Dispatchers.IO) {
        count.map { Uri.parse(((it as SelectionMediaItem).media as SelectionHolder).items.uri) }
    })
}
