/*
 * Shows help details as a tabbed pager on a WebViewHost screen. The view model is obtained through
 * viewModels with a supplied factory, the binding comes from a delegate over the binding class,
 * and the adapter is built lazily. bindObservers routes the store, UI-event and action streams to
 * HelpEventHandler, distinguished by kinds 0, 1 and 2. setupViews then wires the toolbar, pager
 * adapter and tab mediator.
 */
package help

import ru.zendetec.pinterest.downloader.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.util.ViewChains
import app.base.WebViewHost
import com.google.android.material.tabs.TabLayoutMediator
import com.my.tracker.obfuscated.w3_2
import com.mikepenz.fastadapter.adapters.ModelAdapter
import app.binding.TabsPagerBinding as FragmentHelpDetailsBinding

class HelpDetailsFragment : WebViewHost<HelpViewModel>() {

    // R.layout.fragment_help_details
    override val layoutId: Int get() = R.layout.fragment_help_details
    private val viewModel: HelpViewModel by viewModels(
        factoryProducer = com.mobilefuse.sdk.h(this, 23) as () -> ViewModelProvider.Factory
    )
    val binding: FragmentHelpDetailsBinding by com.bumptech.glide.f.H(1, this, FragmentHelpDetailsBinding::class.java)

    @JvmField
    val adapter = lazy(com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(3) as () -> Any?)

    override fun bindObservers() {
        observe(viewModel.store, HelpEventHandler(this, 0))
        observe(viewModel.uiEvents, HelpEventHandler(this, 1))
        observe(viewModel.actions, HelpEventHandler(this, 2))
    }

    override fun setupViews() {
        binding.toolbar.runLayoutTransition()

        // Reading adapter.value creates the adapter on first use; the cast fails if the lazy
        // produces anything other than a ModelAdapter.
        binding.pager.adapter = ViewChains.linkAll(adapter.value as ModelAdapter<*, *>)

        // Must follow the adapter assignment above, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(binding.tabLayout, binding.pager, w3_2(this, 18)).attach()
        binding.toolbar.setOnBackClickListener { onBackPressed() }
    }

    companion object {
        @JvmField
        val reflectionFactory = com.appodeal.ads.utils.reflection.PinterestPostParser(0)
    }
}
