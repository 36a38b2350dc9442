/*
 * Lets the user pick media and shares the chosen items through the system chooser. When the view
 * model publishes a list of URIs, render wraps them in one multi-item send intent.
 */
package app.feedback

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import app.ads.coroutines.BaseMediaSelectionFragment
import ru.zendetec.pinterest.downloader.R
import ui.viewmodel.BaseViewModel

class FeedbackFragment : BaseMediaSelectionFragment<FeedbackViewModel>() {

    override fun getMediaType() = R.string.hint_feedback

    override val viewModel: FeedbackViewModel by viewModels { ShareViewModelFactory(this) }
    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun bindClickListeners() {
        super.bindClickListeners()
        observeEvent(viewModel.resultLiveData, ::render)
    }

    /**
     * The read-URI grant lets the receiving app open each content URI, and the wildcard MIME type
     * accepts any mix of media types.
     */
    private fun render(uris: List<Uri>) = startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*")
        .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
}
