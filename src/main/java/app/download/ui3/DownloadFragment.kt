/*
 * Shows a download screen whose button and back press both ask the view model to cancel pending
 * download work. The button gets system-bar insets and a debounced click listener.
 */
package app.download.ui3

import androidx.fragment.app.viewModels
import app.binding.LottieButtonBinding
import app.util2.setDebouncedClickListener
import app.base.WebViewHost
import app.intent.ViewModelFactory
import insets.setupSystemBarInsets
import ru.zendetec.pinterest.downloader.R

class DownloadFragment: WebViewHost<DownloadViewModel>() {
    override val layoutId: Int = R.layout.fragment_download

    /**
     * The view model comes from the shared ViewModelFactory object, which supplies its
     * AppComponent.
     */
    private val viewModel: DownloadViewModel by viewModels(factoryProducer = { ViewModelFactory })

    private val binding by com.bumptech.glide.f.H(1, this, LottieButtonBinding::class.java)

    override fun setupViews() {
        binding.button.setupSystemBarInsets { }

        setDebouncedClickListener(binding.button, {
            viewModel.onCancelClick()
        }, 3)
    }

    /**
     * This override only starts cancellation and does not close the screen itself.
     */
    override fun onBackPressed() {
        viewModel.cancel()
    }
}
