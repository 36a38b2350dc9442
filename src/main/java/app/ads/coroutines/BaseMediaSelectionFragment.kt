package app.ads.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.binding.PagerScreenBinding
import app.download3.WorkDownloadManager
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity
import ui.viewmodel.BaseViewModel
import kotlin.reflect.KProperty

/** The screen where the media of a pin are picked: a pager of [viewModel]'s items in [PagerScreenBinding]'s views. */
abstract class BaseMediaSelectionFragment<VM : ViewModel> : Fragment() {

    open val layoutId: Int = ru.zendetec.pinterest.downloader.R.layout.pager_screen

    abstract val viewModel: VM

    open val baseViewModel: BaseViewModel
        get() = viewModel as BaseViewModel

    lateinit var binding4: PagerScreenBinding

    fun obtainViewModel(): VM = viewModel

    val downloadButton: MaterialButton
        get() = binding4.button

    /** The string of the button: its format takes the checked count, then the total. */
    abstract fun getMediaType(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding4 = PagerScreenBinding.bind(view)
        setupViewPager()
        bindClickListeners()
    }

    open fun setupViewPager() {
        val adapter = ContentFactory(this, 1).invoke() as com.mikepenz.fastadapter.adapters.ModelAdapter<Any, render.RenderItem>
        binding4.pager.adapter = app.util.ViewChains.linkAll(adapter)
        binding4.pager.registerOnPageChangeCallback(PageSelectionListener(this))
        binding4.checkBox.setOnClickListener(ClickDispatcher(0, this, binding4))
        val vm = baseViewModel as AdBatchLoader
        vm.resultState.liveData.observe(viewLifecycleOwner) { adapter.setInternal(adapter.intercept(it!!.items as List<Any>), true, null) }
        mapOf(0 to vm.progressState, 3 to vm.sourceState, 4 to vm.finishedState, 5 to vm.errorState, 6 to vm.loadingFlag, 7 to vm.pendingState, 8 to vm.busyFlag)
            .forEach { (kind, state) -> state.liveData.observe(viewLifecycleOwner) { if (it != null) ViewStateBinder(this, kind).invoke(it) } }
        vm.pendingQueue.observeResult { ViewStateBinder(this, 1).invoke(it) }
        vm.retryQueue.observeResult { ViewStateBinder(this, 2).invoke(it) }
    }

    open fun bindClickListeners() {
        // The button hands the selected items to the view model; with none selected it only says
        // so (the message of the choose screen's DownloadActionLambda 0).
        downloadButton.setOnClickListener {
            val vm = baseViewModel as AdBatchLoader
            vm.viewModelScope.launch {
                val picked = withContext(Dispatchers.IO, VisibleItemsCollector(vm, null, 0) as suspend CoroutineScope.() -> Any?) as List<*>
                if (picked.isEmpty()) { if (isAdded) showMessage(ru.zendetec.pinterest.downloader.R.string.choose_media_nothing_selected) } else vm.loadBatch(picked)
            }
        }
    }

    /** Starts the download of the picked media. */
    open fun fetchResult(result: DownloadInfo) {
        WorkDownloadManager().download(result)
    }

    fun dismiss() {
        (requireActivity() as BaseActivity<*>).navigateBack()
    }

    /** Collects while the view is started. */
    fun <T> Flow<T>.observeResult(action: (T) -> Unit) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
        }
    }

    fun <T> observeEvent(flow: Flow<T>, action: (T) -> Unit) = flow.observeResult(action)

    fun showMessage(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(BaseMediaSelectionFragment<*>::binding4)
    }
}
