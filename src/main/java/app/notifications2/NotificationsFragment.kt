/*
 * Hosts the notifications screen in a WebViewHost. setupViews pads the recycler view by screen
 * insets, routes the toolbar back button to the activity's back dispatcher and attaches the
 * adapter chain built from the lazily created item adapter. bindObservers then subscribes five
 * view-model state streams, each to its own indexed handler.
 */
package app.notifications2

import ru.zendetec.pinterest.downloader.R
import app.util.ViewChains
import androidx.fragment.app.viewModels
import app.base.WebViewHost
import com.bumptech.glide.f
import app.databinding.FragmentNotificationsBinding
import app.settings.InsetsPaddingListener
import insets.ScreenMetrics

class NotificationsFragment : WebViewHost<ScreenViewModel>() {

    override val layoutId: Int = R.layout.fragment_notifications

    val viewModel: ScreenViewModel by viewModels { ViewModelFactory() }

    val binding: FragmentNotificationsBinding by f.H(1, this, FragmentNotificationsBinding::class.java)

    /**
     * Built on first access, which is in setupViews; the cast throws ClassCastException if the
     * thunk returns anything other than a ModelAdapter.
     */
    @JvmField
    val itemListManager = lazy { app.callbacks.DispatchingThunk(this, 14).invoke() as com.mikepenz.fastadapter.adapters.ModelAdapter<*, *> }

    override fun setupViews() {
        ScreenMetrics.doOnApplyInsets(binding.recyclerView, InsetsPaddingListener(0))
        // Going through the dispatcher lets any registered back callbacks run first.
        binding.toolbar.setOnBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.recyclerView.adapter = ViewChains.linkAll(itemListManager.value)
    }

    override fun bindObservers() {
        // Each stream gets a FragmentEventHandler with its own index, 0 through 4.
        observe(viewModel.loadingState, FragmentEventHandler(this, 0))
        observe(viewModel.errorState, FragmentEventHandler(this, 1))
        observe(viewModel.resultState, FragmentEventHandler(this, 2))
        observe(viewModel.pageState, FragmentEventHandler(this, 3))
        observe(viewModel.selectionState, FragmentEventHandler(this, 4))
    }

    companion object
}
