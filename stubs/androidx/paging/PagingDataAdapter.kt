// Stand-in for AndroidX Paging PagingDataAdapter (paging-runtime not served): a RecyclerView adapter over paging-common's PagingDataPresenter.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : RecyclerView.Adapter<VH>() {

    /**
     * diffCallback is ignored: every paging event redraws the whole list with
     * notifyDataSetChanged, unlike Paging's adapter, which diffs items.
     */
    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        @Suppress("NotifyDataSetChanged")
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = notifyDataSetChanged()
    }

    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    protected fun getItem(position: Int): T? = presenter[position]

    override fun getItemCount(): Int = presenter.size

    fun addOnPagesUpdatedListener(listener: () -> Unit) = presenter.addOnPagesUpdatedListener(listener)
}
