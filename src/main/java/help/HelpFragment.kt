package help

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterFactory
import app.base.WebViewHost
import app.util.ViewChains
import help2.BidMachineLogger
import help2.HelpEventHandler
import help2.HelpViewModel
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar

class HelpFragment : WebViewHost<HelpViewModel>() {

    // R.layout.fragment_help_menu
    override val layoutId: Int get() = 2131558701

    @JvmField
    val viewModelLazy = viewModels<HelpViewModel>()

    @JvmField
    val itemsLazy = lazy { AdapterFactory.create() }

    override fun bindObservers() {
        observe(viewModelLazy.value.items, HelpEventHandler(this, 0))
        observe(viewModelLazy.value.pendingState, HelpEventHandler(this, 1))
    }

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.helpList)!!.adapter = ViewChains.linkAll(itemsLazy.value)
        requireView().findViewById<AppToolbar>(R.id.toolbar)!!.setOnBackClickListener { HelpEventHandler(this, 2).invoke(Unit) }
    }

    companion object {
        @JvmField
        val creator = BidMachineLogger()
    }
}
