package app.feedback

import androidx.lifecycle.viewModelScope
import app.ads.coroutines.AdBatchLoader
import app.errors.ApiErrorResponse
import state.StateFlowHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel(val errorResponse: ApiErrorResponse) : AdBatchLoader(errorResponse) {

    val resultLiveData = StateFlowHolder<List<EventListItem.ItemFeedback>>()

    init {
        viewModelScope.launch {
            onItemsLoaded(errorResponse.getFeedbackContactsAndQuickActions())
        }
    }

    // Items are mapped off the main thread before being published.
    override suspend fun onItemsLoaded(list: List<Any>) {
        resultLiveData.level(withContext(Dispatchers.IO) {
            list.map { EventListItem.ItemFeedback(it) }
        })
    }
}
