/*
 * Hosts the onboarding pager and feeds the adapter into a ViewPager2. It observes
 * WelcomeViewModel's item, title, close, theme, button and description streams and routes them to
 * the toolbar, the next button and callback lambdas. A page change callback tracks the selected
 * page in currentItem. That page is saved in onSaveInstanceState and read back in onViewCreated
 * before the base setup runs.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mikepenz.fastadapter.adapters.ModelAdapter
import app.util.ViewChains
import render.RenderItem
import app.base.WebViewHost
import app.databinding.FragmentWelcomeBinding
import insets.ScreenMetrics
import callbacks.InsetsCallback
import android.view.WindowInsets
import ru.zendetec.pinterest.downloader.R

internal class WelcomeFragment : WebViewHost<WelcomeViewModel>() {

    val viewModel: WelcomeViewModel by viewModels { PagerViewModelFactory() }

    override val layoutId = R.layout.fragment_welcome

    val binding: FragmentWelcomeBinding by bindings.FragmentBindingDelegate(true, bindings.BindingFactory(0, this, FragmentWelcomeBinding::class.java))

    val pageAdapter by lazy { PagerActionLambda(this, 1).invoke() as ModelAdapter<Any, RenderItem> }

    /**
     * Keeps currentItem equal to the page on screen. It is registered in setupViews and
     * unregistered in onDestroyView, so the pager stops calling it once the view is gone.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentItem = position
        }
    }

    @JvmField var currentItem = 0

    override fun bindObservers() {
        observeState(viewModel.items, PagerCallbackLambda(this, 0))
        observeEvent(viewModel.titleEvent) { binding.toolbarTitle.text = it }
        // Both title streams write the same toolbar text, so whichever emits last is shown.
        observeEvent(viewModel.pageTitleEvent) { binding.toolbarTitle.text = it }
        observeEvent(viewModel.closeEvent, PagerCallbackLambda(this, 3))
        observeEvent(viewModel.themeEvent, PagerCallbackLambda(this, 1))
        observeState(viewModel.buttonVisible) { binding.nextButton.isVisible = it }
        observeEvent(viewModel.descriptionLiveData) { PagerCallbackLambda(this, 2).invoke(it) }
        observeState(viewModel.welcomeEnabled) { PagerCallbackLambda(this, 4).invoke(it) }
    }

    override fun setupViews() {
        // Adds the window's top inset as the pager's top padding, so pages start below the top
        // system bar.
        ScreenMetrics.doOnApplyInsets(binding.viewPager, object : InsetsCallback { override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = (p1 as View).updatePadding(top = ScreenMetrics.topInset(p2 as WindowInsets)) })
        binding.viewPager.adapter = ViewChains.linkAll(pageAdapter)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_CURRENT_ITEM, binding.viewPager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Restores the saved page before super.onViewCreated, so currentItem already holds it
            // when the base setup runs. It falls back to 0 if nothing was saved.
            currentItem = savedInstanceState.getInt(ARG_CURRENT_ITEM, 0)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val ARG_CURRENT_ITEM = "ARG_CURRENT_ITEM"
    }
}
