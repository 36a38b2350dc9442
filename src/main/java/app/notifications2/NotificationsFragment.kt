package app.notifications2

import app.util.ViewChains
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.WebViewHost
import com.bumptech.glide.f
import databinding.FragmentNotificationsBinding
import ui.ScreenMetrics

class NotificationsFragment : WebViewHost<ScreenViewModel>() {

    override val layoutId: Int = 2131558705

    private val viewModel: ScreenViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    private val binding: FragmentNotificationsBinding by f.H(1, this, FragmentNotificationsBinding::class.java)

    // Registered on first use; only enabled while items are selected
    private val notificationsBackCallback by lazy {
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            viewModel.clearSelection()
        }
    }

    override fun setupViews() {
        binding.toolbar.showBackButton()
        ScreenMetrics.applyInsets(binding.recyclerView)
        binding.toolbar.setOnBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.recyclerView.adapter = ViewChains.linkAll()
    }

    override fun bindObservers() {
        collect(viewModel.loadingState) { isLoading ->
            binding.recyclerView.isEnabled = !isLoading
        }

        collect(viewModel.errorState) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        collect(viewModel.resultState) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        collectLatest(viewModel.pageState) { page ->
            binding.recyclerView.isVisible = page.items.isNotEmpty()
        }

        collectLatest(viewModel.selectionState) { selectedIds ->
            notificationsBackCallback.isEnabled = selectedIds.isNotEmpty()
        }
    }

    companion object
}
