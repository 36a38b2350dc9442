package app.download.ui3

import androidx.fragment.app.viewModels
import app.binding.FragmentDownloadBinding
import app.util2.setDebouncedClickListener
import app.base.WebViewHost
import app.intent.ViewModelFactory
import insets.setupSystemBarInsets

class DownloadFragment: WebViewHost<DownloadViewModel>() {
    override val layoutId: Int = R.layout.fragment_download

    private val viewModel: DownloadViewModel by viewModels(factoryProducer = { ViewModelFactory })

    private val binding by viewBinding(FragmentDownloadBinding::class.java)

    override fun setupViews() {
        binding.button.setupSystemBarInsets { }

        // Debounced so rapid taps don't queue several cancel passes.
        binding.button.setDebouncedClickListener {
            viewModel.onCancelClick()
        }
    }

    /**
     * Back only cancels pending download works; the inherited back handling isn't called.
     */
    override fun onBackPressed() {
        viewModel.cancel()
    }
}
