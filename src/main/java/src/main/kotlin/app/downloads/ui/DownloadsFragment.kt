package app.downloads.ui

import androidx.fragment.app.viewModels
import app.adapter.AdapterFactory
import app.base.WebViewHost
import app.permission.StoragePermissionHelper
import app.util.ViewChains
import com.bumptech.glide.f
import diff.DiffRunner
import items.ItemListManager
import nativead.adapters.NativeAdAdapter
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.databinding.FragmentDownloadsBinding

class DownloadsFragment : WebViewHost<CacheViewModel>() {

    val binding: FragmentDownloadsBinding by f.H(1, this, FragmentDownloadsBinding::class.java)
    val viewModel: CacheViewModel by viewModels(factoryProducer = DownloadsFragmentProvider(this, 0))

    val primaryListState   = lazy(DownloadsFragmentProvider(this, 2))
    val secondaryListState = lazy(DownloadsFragmentProvider(this, 3))

    val storagePermission = lazy { StoragePermissionHelper() }

    override val layoutId = R.layout.fragment_downloads

    override fun setupViews() {
        storagePermission.value.registerLauncher(this)

        binding.toolbar.apply {
            setup()
            ViewChains.applySystemBarInsets(binding.recyclerView)
            setOnBackClickListener { requireActivity().finish() }
        }

        binding.recyclerView.apply {
            adapter = NativeAdAdapter(
                AdapterFactory.create(*emptyArray<ItemListManager>()),
                viewModel::onLoadMore
            )
        }
    }

    override fun bindObservers() {
        observe(viewModel.pendingItems, DownloadsStateObserver(this, 12))

        val primaryDiffRunner = DiffRunner()
        observeList(viewModel.pendingItemsA, DownloadsListObserver(this, primaryDiffRunner, 0))
        val secondaryDiffRunner = DiffRunner()
        observeList(viewModel.pendingItemsB, DownloadsListObserver(this, secondaryDiffRunner, 1))

        observe(viewModel.listStateA, DownloadsStateObserver(this, 1))
        observe(viewModel.listStateB, DownloadsStateObserver(this, 2))
        observe(viewModel.errorsA, DownloadsStateObserver(this, 3))
        observe(viewModel.errorsB, DownloadsStateObserver(this, 4))
        observe(viewModel.retriesA, DownloadsStateObserver(this, 5))
        observe(viewModel.retriesB, DownloadsStateObserver(this, 6))

        observeList(viewModel.resultState, DownloadsStateObserver(this, 7))
        observe(viewModel.cacheA, DownloadsStateObserver(this, 13))
        observe(viewModel.cacheB, DownloadsStateObserver(this, 14))
        observe(viewModel.cacheC, DownloadsStateObserver(this, 15))
        observe(viewModel.loadState, DownloadsStateObserver(this, 16))
        observe(viewModel.retryLimit, DownloadsStateObserver(this, 0))
    }

    companion object
}
