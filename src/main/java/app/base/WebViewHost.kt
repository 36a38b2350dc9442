package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.ActivityHolder
import navigation.BackHandlingFragment
import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity

/**
 * Base of the app's screens: inflates [layoutId], sets up the views, then binds the view model's
 * streams to the view's lifecycle. Back goes to the host activity.
 */
abstract class WebViewHost<VM : ViewModel> : Fragment(), BackHandlingFragment {

    abstract val layoutId: Int

    lateinit var activityHolder: ActivityHolder

    open fun setupViews() {}

    open fun bindObservers() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityHolder = context as ActivityHolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindObservers()
    }

    override fun onBackPressed() {
        (activityHolder as BaseActivity<*>).navigateBack()
    }

    /** Collects while the view is started. */
    fun <T> observe(flow: Flow<T>, action: (T) -> Unit) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }
    }

    fun <T> observe(liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { action(it) }
    }

    /** Collects for the whole life of the view, also while it is stopped or hidden. */
    fun <T> observeHidden(flow: Flow<T>, action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { action(it) } }
    }

    fun <T> observeHidden(liveData: LiveData<T>, action: (T) -> Unit) = observe(liveData, action)

    fun <T> observeEvent(flow: Flow<T>, action: (T) -> Unit) = observe(flow, action)

    fun <T> observeEvent(liveData: LiveData<T>, action: (T) -> Unit) = observe(liveData, action)

    fun <T> observeState(flow: Flow<T>, action: (T) -> Unit) = observe(flow, action)

    fun <T> observeState(liveData: LiveData<T>, action: (T) -> Unit) = observe(liveData, action)
}
