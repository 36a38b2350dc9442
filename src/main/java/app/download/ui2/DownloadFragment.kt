/*
 * A fragment that reacts to four view-model state holders and registers a storage permission
 * launcher when its pager is set up. Selection state enables the download button, a finished batch
 * is passed to fetchResult, and a resultState2 emission closes the fragment.
 */
package app.download.ui2

import androidx.fragment.app.viewModels
import app.ads.coroutines.BaseMediaSelectionFragment
import app.permission.StoragePermissionHelper
import ru.zendetec.pinterest.downloader.R

class DownloadFragment : BaseMediaSelectionFragment<DownloadViewModel>() {

    override val layoutId: Int = R.layout.feed_collect

    override val viewModel: DownloadViewModel by viewModels { viewModelFactory }

    override fun bindClickListeners() {
        super.bindClickListeners()
        // Any emission from resultState2 closes the fragment, whatever its value.
        viewModel.resultState2.observeResult {
            dismiss()
        }
        viewModel.downloadResults.observeResult { result ->
            fetchResult(result)
        }
        viewModel.mediaState.observeResult {
            downloadButton.setText(R.string.download_tab)
        }
        viewModel.selectionState.observeResult {
            // The button is enabled only while the selection state equals Selected, so any other
            // state disables it.
            downloadButton.isEnabled = it == MediaSelectionState.Selected
        }
    }

    override fun getMediaType(): Int {
        return R.string.download_tab
    }

    override fun setupViewPager() {
        super.setupViewPager()
        // The helper is created lazily, on first use here.
        storageHelper.registerLauncher(this)
    }

    private val storageHelper by lazy {
        StoragePermissionHelper()
    }

    /**
     * The factory receives this fragment and is built lazily, the first time the viewModels
     * delegate asks for it.
     */
    private val viewModelFactory by lazy {
        ViewModelFactory(this)
    }

}
