package app.mainscreen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity
import uu.MainAdapter

/** The main screen's no-argument callbacks and lazy values; kind picks which. */
class ListenerStub(val fragment: MainFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The sale timer ran out: the sale ends.
        0 -> fragment.viewModel.viewModelScope.launch(block = PremiumTimerCoroutine(2, fragment.viewModel))
        1 -> fragment
        2 -> MainAdapter(fragment.viewModel::onPostClick)
        // The empty-list animation shows while the grid has no items.
        3 -> fragment.viewModel.itemsState.postValue((fragment.adapterLazy.value as MainAdapter).itemCount == 0)
        7 -> (fragment.requireActivity() as MainActivity).billingManager
        else -> throw IllegalStateException("ListenerStub kind $kind")
    }
}
