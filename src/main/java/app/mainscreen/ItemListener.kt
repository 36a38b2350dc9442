package app.mainscreen

import androidx.recyclerview.widget.RecyclerView

/** Scrolls the grid back to the top when new downloads come in at its start. */
class ItemListener(val fragment: MainFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) fragment.mainPageBinding.recyclerView.scrollToPosition(0)
    }
}
