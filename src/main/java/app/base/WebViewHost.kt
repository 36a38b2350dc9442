package app.base

import android.content.Context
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
import app.events3.EventChannel
import app.events3.ShowEvent2
import app.events3.ValueHolder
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
    fun <T> observe(flow: Flow<T>, action: (T) -> Any?) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }
    }

    /** Set values reach [action] while the view is started; unset (null) ones do not. */
    fun <T> observe(holder: ValueHolder<T>, action: (T) -> Any?) {
        holder.liveData.observe(viewLifecycleOwner) { if (it != null) action(it) }
    }

    /** Each event sent through [channel] reaches [action] with its data. */
    fun observe(channel: EventChannel, action: (Any?) -> Any?) {
        val events: ValueHolder<*> = channel.events
        events.liveData.observe(viewLifecycleOwner) { if (it is ShowEvent2) action(it.data) }
    }

    /** Collects for the whole life of the view, also while it is stopped or hidden. */
    fun <T> observeHidden(flow: Flow<T>, action: (T) -> Any?) {
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { action(it) } }
    }

    fun <T> observeHidden(holder: ValueHolder<T>, action: (T) -> Any?) = observe(holder, action)

    fun observeHidden(channel: EventChannel, action: (Any?) -> Any?) = observe(channel, action)

    fun <T> observeEvent(flow: Flow<T>, action: (T) -> Any?) = observe(flow, action)

    fun <T> observeEvent(holder: ValueHolder<T>, action: (T) -> Any?) = observe(holder, action)

    fun <T> observeState(flow: Flow<T>, action: (T) -> Any?) = observe(flow, action)

    fun <T> observeState(holder: ValueHolder<T>, action: (T) -> Any?) = observe(holder, action)

    /** Skipped when detached; the toast uses the application context, as BaseMvvmFragment's does. */
    fun showToast(messageResId: Int) {
        if (context != null) Toast.makeText(requireContext().applicationContext, messageResId, Toast.LENGTH_LONG).show()
    }
}
