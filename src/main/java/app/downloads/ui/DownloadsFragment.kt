/*
 * Hosts the downloads screen. It builds a view model and two list adapters, links the adapters
 * into one RecyclerView adapter wrapped by NativeAdAdapter, and connects view-model streams to UI
 * handlers. The two lazy adapters are state shared across the code: setupViews places them in the
 * RecyclerView, and the ListObserver instances registered in bindObservers, through
 * ScrollToTopLambda, diff new data into them. Handlers for the other streams are ActionDispatcher
 * instances or inline lambdas.
 */
package app.downloads.ui

import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.WebViewHost
import app.download3.DownloadStarter
import app.permission.StoragePermissionHelper
import app.util.ViewChains
import com.bumptech.glide.f
import diff.DiffRunner
import com.mikepenz.fastadapter.adapters.ModelAdapter
import nativead.adapters.NativeAdAdapter
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.databinding.FragmentDownloadsBinding

class DownloadsFragment : WebViewHost<CacheViewModel>() {

    val binding: FragmentDownloadsBinding by f.H(1, this, FragmentDownloadsBinding::class.java)
    /**
     * The factory comes from ItemsProvider and is cast to ViewModelFactory, so any other return
     * type throws ClassCastException on first access.
     */
    val viewModel: CacheViewModel by viewModels(factoryProducer = { ItemsProvider(this, 0).invoke() as ViewModelFactory })

    /**
     * These are held as Lazy values rather than delegated properties, so ScrollToTopLambda can
     * pick one by list type and read its value; each is created on first access.
     */
    val primaryListState   = lazy { ItemsProvider(this, 2).invoke() as ModelAdapter<*, *> }
    val secondaryListState = lazy { ItemsProvider(this, 3).invoke() as ModelAdapter<*, *> }

    val observerState = lazy { StoragePermissionHelper() }

    override val layoutId = R.layout.fragment_downloads

    /**
     * Toast.makeText with an Int takes a string resource id, not text.
     */
    fun showMessage(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    override fun setupViews() {
        observerState.value.registerLauncher(this)

        binding.toolbar.apply {
            runLayoutTransition()
            setOnBackClickListener { requireActivity().finish() }
        }

        binding.recyclerView.apply {
            // Both adapters are linked into one chain before wrapping, and viewModel::onLoadMore
            // is passed along to NativeAdAdapter.
            adapter = NativeAdAdapter(
                ViewChains.linkAll(primaryListState.value, secondaryListState.value),
                viewModel::onLoadMore
            )
        }
    }

    override fun bindObservers() {
        observe(viewModel.loadState) { binding.emptyView.isVisible = it }
        // Each list gets its own DiffRunner instance.
        observe(viewModel.workerState, ListObserver(this, DiffRunner(), 0))
        val secondaryDiffRunner = DiffRunner()
        observe(viewModel.resultState, ListObserver(this, secondaryDiffRunner, 1))

        observe(viewModel.cacheA, ActionDispatcher(this, 13))
        observe(viewModel.cacheB, ActionDispatcher(this, 16))
        observe(viewModel.retries, ActionDispatcher(this, 6))
        // Unlike the other streams, retriesA is handled inline: each value goes to DownloadStarter
        // together with the repository's work scheduler.
        observe(viewModel.retriesA) { DownloadStarter.startDownload(viewModel.repository.workScheduler, it) }
        observe(viewModel.pageB, ActionDispatcher(this, 14))
        observe(viewModel.payload, ActionDispatcher(this, 3))
    }

    companion object {
        @JvmField
        val sharedConfig = CodecProbe(0)
    }
}
