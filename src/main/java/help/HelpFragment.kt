/*
 * Shows the help menu as a list of buttons, one per topic, and sends its events to
 * HelpEventHandler by kind. The view model comes lazily from the fragment's own scope.
 * bindObservers connects its item list and pending state to kinds 0 and 1. setupViews attaches the
 * lazily built adapter to the list and sends toolbar back clicks to kind 2, and each row click
 * reaches kind 3 through a ClickDispatcher. The adapter is first built inside setupViews, once the
 * view exists.
 */
package help

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterFactory
import app.ads.coroutines.ClickDispatcher
import app.base.WebViewHost
import app.binding.SingleButtonBinding
import guide.HelpType
import help3.HelpMenuItem
import help3.HelpMenuItemFilter
import help3.HelpMenuMapper
import render.ItemViewHolder
import render.RenderConfig
import app.util.ViewChains
import help2.BidMachineLogger
import help2.HelpEventHandler
import help2.HelpViewModel
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.screens.view.toolbar.AppToolbar

class HelpFragment : WebViewHost<HelpViewModel>() {

    // R.layout.fragment_help_menu
    override val layoutId: Int get() = R.layout.fragment_help_menu

    @JvmField
    val viewModelLazy = viewModels<HelpViewModel>()

    @JvmField
    val itemsLazy = lazy {
        // A menu row: a button with its topic's words that opens the topic; its click is set when
        // bound, as the row's adapter sets its own on the row's view when it makes it.
        AdapterFactory.create(RenderConfig(R.layout.button_action, R.id.button, HelpMenuItemFilter.instance, HelpMenuMapper.instance, null) { holder ->
            val row = holder as ItemViewHolder
            val button = SingleButtonBinding.bind(row.rootView).button
            row.bind {
                // Only DOWNLOAD_SHARE gets the share text; any other type, here
                // DOWNLOAD_COPY_LINK, gets the copy-link text.
                button.setText(if ((row.item as HelpMenuItem).type == HelpType.DOWNLOAD_SHARE) R.string.help_download_share else R.string.help_download_copy_link)
                button.setOnClickListener(ClickDispatcher(7, HelpEventHandler(this, 3), row))
            }
        })
    }

    override fun bindObservers() {
        observe(viewModelLazy.value.items, HelpEventHandler(this, 0))
        observe(viewModelLazy.value.pendingState, HelpEventHandler(this, 1))
    }

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.helpList)!!.adapter = ViewChains.linkAll(itemsLazy.value)
        // A new handler is made for each back click, and it is invoked with Unit.
        requireView().findViewById<AppToolbar>(R.id.toolbar)!!.setOnBackClickListener { HelpEventHandler(this, 2).invoke(Unit) }
    }

    companion object {
        @JvmField
        val creator = BidMachineLogger()
    }
}
