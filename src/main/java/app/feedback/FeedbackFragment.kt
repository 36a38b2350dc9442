package app.feedback

import androidx.fragment.app.viewModels
import app.ads.coroutines.BaseMediaSelectionFragment
import ui.viewmodel.BaseViewModel

class FeedbackFragment : BaseMediaSelectionFragment<FeedbackViewModel>() {

    override fun getMediaType() = R.string.hint_feedback

    private val viewModel: FeedbackViewModel by viewModels()
    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun bindClickListeners() {
        super.bindClickListeners()
        observeEvent(viewModel.resultLiveData, ::render)
    }
}
