package help

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.util.ViewChains
import app.base.WebViewHost
import callbacks.AnalyticsHook
import com.google.android.material.tabs.TabLayoutMediator
import com.my.tracker.obfuscated.w3_2
import app.binding.TabsPagerBinding as FragmentHelpDetailsBinding

class HelpDetailsFragment : WebViewHost<HelpViewModel>() {

    // R.layout.fragment_help_details
    override val layoutId: Int get() = 2131558700
    private val viewModel: HelpViewModel by viewModels(
        factoryProducer = com.mobilefuse.sdk.h(this, 23) as () -> ViewModelProvider.Factory
    )
    private val binding: FragmentHelpDetailsBinding by com.bumptech.glide.f.H(1, this, FragmentHelpDetailsBinding::class.java)

    private val adapter by lazy(com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(3) as () -> Any?)

    override fun bindObservers() {
        subscribe(viewModel.state, HelpEventHandler(this, 0))
        observe(viewModel.openTabIndex, HelpEventHandler(this, 1))
        observe(viewModel.forceCloseAction, HelpEventHandler(this, 2))
    }

    override fun setupViews() {
        binding.toolbar.setUp()

        binding.pager.adapter = ViewChains.linkAll()

        TabLayoutMediator(binding.tabLayout, binding.pager, w3_2(this, 18)).attach()
        binding.toolbar.setOnBackClickListener(AnalyticsHook(this, 22))
    }

    companion object
}
