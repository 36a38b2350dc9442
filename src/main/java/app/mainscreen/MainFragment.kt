/*
 * Hosts the main screen: a two-page pager holding a main page and a menu page, backed by a
 * PremiumViewModel scoped to this fragment. The main page has a grid of items, a timer and a row
 * of buttons. setupViews wires insets, the pager, the recycler view and click handlers, then
 * starts collecting the billing repository's purchase flow. bindObservers connects each view-model
 * state or event to a numbered handler object. Pressing back on the menu page posts false to
 * pageState, and showing the fragment again launches a PromoActionCoroutine in the view model's
 * scope.
 */
package app.mainscreen

import ru.zendetec.pinterest.downloader.R
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.dialog.DialogState
import app.settings.InsetsPaddingListener
import insets.ScreenMetrics
import java.util.Objects
import app.util2.isRtlLayout
import app.util2.setDebouncedClickListener
import app.config.ActionDispatcher
import app.actions.ClickHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import mu.ClientSdk
import app.permission.StoragePermissionHelper
import uu.MainAdapter
import uu.MainPagerAdapter
import app.binding.MainScreenBinding
import app.binding.RtlPagerBinding
import app.binding.ScrollViewDialogBinding
import icon.AnimatedIconState
import app.base.WebViewHost
import app.ui.pager.ParallaxPageTransformer

class MainFragment : WebViewHost<PremiumViewModel>(), ClientSdk, DialogState {

    /**
     * Wraps the download button, imageButton2. It is created in setupViews and set to null in
     * onDestroyView, so no reference to a destroyed view is kept. Handlers must null-check it.
     */
    @JvmField var iconHelper: AnimatedIconState? = null

    override val layoutId: Int = R.layout.fragment_main

    /**
     * The view model is stored in this fragment's own ViewModelStore, so it lives as long as the
     * fragment rather than the activity. Its creation extras come from the fragment's defaults
     * through ViewModelExtrasProvider.
     */
    val viewModel: PremiumViewModel by run {
        val factoryProducer = { org.zaldetra.sdk.ads.banner.f(28).invoke() as androidx.lifecycle.ViewModelProvider.Factory }
        // The owner is resolved lazily, only once the view model is first requested
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this@MainFragment }
        createViewModelLazy(
            PremiumViewModel::class,
            { owner.value.viewModelStore },
            ViewModelExtrasProvider(owner),
            factoryProducer
        )
    }

    /**
     * The pager in this binding shows the root views of the two bindings below as its pages, in
     * the order set in setupViews.
     */
    val pagerBinding by com.bumptech.glide.f.H(1, this, RtlPagerBinding::class.java)
    val mainPageBinding by com.bumptech.glide.f.H(2, this, MainScreenBinding::class.java)
    val menuPageBinding by com.bumptech.glide.f.H(2, this, ScrollViewDialogBinding::class.java)

    val bindingHelper = lazy(ListenerStub(this, 1))

    /**
     * Always read through a cast to MainAdapter. The single instance is set on the recycler view,
     * and the same instance gets the data observer and the pages-updated listener.
     */
    val adapterLazy = lazy(ListenerStub(this, 2))

    /**
     * Read as a StoragePermissionHelper, and its launcher is registered in setupViews.
     * Registration has to happen in setupViews because the fragment API only allows launchers to
     * be registered before the fragment starts.
     */
    val hiddenStoragePermissionHelper = lazy(org.zaldetra.sdk.ads.banner.f(29))

    /**
     * StateCollector reads this as a BillingRepository, so the lazy has to produce that type.
     */
    @JvmField
    val helperLazy = lazy(ListenerStub(this, 7))

    @JvmField
    val listenerLazy = lazy(SdkInstanceProvider(0))

    /**
     * Each observer class receives its own distinct integer here; keep new numbers unique within
     * MainScreenActions and ScreenEventHandler.
     */
    override fun bindObservers() {
        // The coroutine runs in the fragment's lifecycleScope, while LifecycleCollector restarts
        // the work on every STARTED state of the view lifecycle.
        lifecycleScope.launch {
            LifecycleCollector(this@MainFragment).collect()
        }
        observe(viewModel.blurEnabledState, MainScreenActions(this, 0))
        observeHidden(viewModel.pageState, MainScreenActions(this, 11))
        observe(viewModel.profilePicState, MainScreenActions(this, 22))
        observe(viewModel.usernameState, ScreenEventHandler(this, 1))
        observe(viewModel.loginState, ScreenEventHandler(this, 4))
        observe(viewModel.premiumForFreeState, ScreenEventHandler(this, 5))
        observeHidden(viewModel.renewEvent, ScreenEventHandler(this, 6))
        observeHidden(viewModel.cancelEvent, ScreenEventHandler(this, 7))
        observeHidden(viewModel.restoreEvent, ScreenEventHandler(this, 8))
        observeHidden(viewModel.shareEvent, ScreenEventHandler(this, 9))
        observeHidden(viewModel.rateEvent, MainScreenActions(this, 1))
        observeHidden(viewModel.feedbackEvent, MainScreenActions(this, 2))
        observeHidden(viewModel.helpEvent, MainScreenActions(this, 3))
        observeHidden(viewModel.notificationEvent, MainScreenActions(this, 4))
        observeHidden(viewModel.trialEvent, MainScreenActions(this, 5))
        observeHidden(viewModel.lifetimeOfferEvent, MainScreenActions(this, 6))
        observeHidden(viewModel.bannerEvent, MainScreenActions(this, 7))
        observeHidden(viewModel.lifetimeBannerEvent, MainScreenActions(this, 8))
        observeHidden(viewModel.settingsEventA, MainScreenActions(this, 9))
        observeHidden(viewModel.lifetimeClosedEvent, MainScreenActions(this, 10))
        // The sale runs: the main page's timer counts down to its end, and its finish ends the sale.
        observeHidden(viewModel.lifetimeSaleEvent) { mainPageBinding.timerView.startTimer(viewModel.appContainer.preferences.getLifetimePremiumSaleTimerEndMillis()) }
        observeHidden(viewModel.downloadEvent, MainScreenActions(this, 12))
        observe(viewModel.progressState, MainScreenActions(this, 13))
        observe(viewModel.notificationCount, MainScreenActions(this, 14))
        observe(viewModel.notificationVisible, MainScreenActions(this, 15))
        observe(viewModel.badgeCount, MainScreenActions(this, 16))
        observe(viewModel.badgeVisible, MainScreenActions(this, 17))
        observeHidden(viewModel.settingsEventE, MainScreenActions(this, 18))
        observeHidden(viewModel.settingsEventD, MainScreenActions(this, 19))
        observeHidden(viewModel.freeOfferEvent, MainScreenActions(this, 20))
        observeHidden(viewModel.sessionChannel, MainScreenActions(this, 21))
        observeHidden(viewModel.timerEvent, MainScreenActions(this, 23))
        // Only a true value shows the toast; a false value does nothing.
        observeEvent(viewModel.errorState) { if (it) showToast(ru.zendetec.pinterest.downloader.R.string.premium_state_active) }
        observe(viewModel.hasNotificationState, MainScreenActions(this, 24))
        observe(viewModel.notificationChangedState, MainScreenActions(this, 25))
        // A single ref is created per bindObservers call and handed to the dispatcher, so every
        // settingsEventC delivery sees the same holder. It starts out null.
        val ref = Ref.ObjectRef<Any?>()
        observeHidden(viewModel.settingsEventC, ActionDispatcher(25, ref, this))
        observeHidden(viewModel.openUrlEvent, MainScreenActions(this, 26))
        observeHidden(viewModel.premiumEvent, MainScreenActions(this, 27))
        observeHidden(viewModel.tipsEvent, MainScreenActions(this, 28))
        observeHidden(viewModel.messageEvent, MainScreenActions(this, 29))
        observe(viewModel.itemsState, ScreenEventHandler(this, 0))
        observe(viewModel.loadingState, ScreenEventHandler(this, 2))
        observe(viewModel.freeStateA, ScreenEventHandler(this, 3))
    }

    override fun setupViews() {
        val timerView = mainPageBinding.timerView
        // The timer follows the fragment's lifecycle, not the view lifecycle used by
        // LifecycleCollector.
        timerView.attachLifecycle(lifecycle)
        (hiddenStoragePermissionHelper.value as StoragePermissionHelper).registerLauncher(this)

        val mainPage = mainPageBinding
        // The recycler view uses InsetsHandler variant 0, and both counter views share variant 1.
        ScreenMetrics.doOnApplyInsets(mainPage.recyclerView, InsetsHandler(mainPage, 0))
        ScreenMetrics.doOnApplyInsets(mainPage.downloadCounterView, InsetsHandler(mainPage, 1))
        ScreenMetrics.doOnApplyInsets(mainPage.errorCounterView, InsetsHandler(mainPage, 1))
        ScreenMetrics.doOnApplyInsets(menuPageBinding.contentScroll, InsetsPaddingListener(9))

        val separatorView = mainPageBinding.separatorView
        // In right-to-left layouts, the separator is mirrored by rotating it 180 degrees around
        // its vertical axis.
        if (isRtlLayout()) {
            separatorView.rotationY = 180f
        }

        with(pagerBinding.pager) {
            // Page order follows the array: the main page is at index 0 and the menu page at index
            // 1. onBackPressed relies on this order.
            adapter = MainPagerAdapter(
                requireContext(),
                com.bumptech.glide.h.y(*arrayOf<ViewGroup>(mainPageBinding.rootView, menuPageBinding.rootView))
            )
        }
        with(pagerBinding.pager) {
            setPageTransformer(false, ParallaxPageTransformer(Objects.requireNonNull(requireContext())))
            addOnPageChangeListener(PageChangeListener(this@MainFragment))
        }

        with(mainPageBinding) {
            // The animated drawable is set before AnimatedIconState is built from the button.
            imageButton2.setImageDrawable(AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.avd_download_button))
            iconHelper = AnimatedIconState(imageButton2)
        }

        with(mainPageBinding.recyclerView) {
            // With splitting disabled, a multi-touch gesture goes to a single grid cell only.
            // Twenty offscreen item views are cached, and the grid has 3 columns.
            isMotionEventSplittingEnabled = false
            setItemViewCacheSize(20)
            layoutManager = GridLayoutManager(context, 3)
            adapter = adapterLazy.value as MainAdapter
            (adapterLazy.value as MainAdapter).registerAdapterDataObserver(ItemListener(this@MainFragment))
            (adapterLazy.value as MainAdapter).addOnPagesUpdatedListener { ListenerStub(this@MainFragment, 3)() }
        }

        with(mainPageBinding) {
            // Most debounced buttons pass 3, but the download button imageButton2 passes 1. The
            // separator, toolbar and menu buttons get plain listeners with no debounce.
            setDebouncedClickListener(animationView2, ClickHandler(this@MainFragment, 18), 3)
            setDebouncedClickListener(imageView, ClickHandler(this@MainFragment, 2), 3)
            separatorView.setOnClickListener(ClickHandler(this@MainFragment, 3))
            setDebouncedClickListener(button, ClickHandler(this@MainFragment, 4), 3)
            setDebouncedClickListener(imageButton3, ClickHandler(this@MainFragment, 5), 3)
            setDebouncedClickListener(imageButton2, ClickHandler(this@MainFragment, 6), 1)
            setDebouncedClickListener(imageButton4, ClickHandler(this@MainFragment, 7), 3)
            setDebouncedClickListener(imageButton6, ClickHandler(this@MainFragment, 8), 3)
            setDebouncedClickListener(imageButton5, ClickHandler(this@MainFragment, 9), 3)
            setDebouncedClickListener(textView2, ClickHandler(this@MainFragment, 10), 3)
            timerView.setOnFinishListener { ListenerStub(this@MainFragment, 0)() }
            toolbar.setOnClickListener(ClickHandler(this@MainFragment, 0))
            setDebouncedClickListener(imageButton1, ClickHandler(this@MainFragment, 1), 3)
        }
        with(menuPageBinding) {
            firstButton.setOnClickListener(ClickHandler(this@MainFragment, 11))
            secondButton.setOnClickListener(ClickHandler(this@MainFragment, 12))
            image.setOnClickListener(ClickHandler(this@MainFragment, 13))
            fourthButton.setOnClickListener(ClickHandler(this@MainFragment, 14))
            thirdButton.setOnClickListener(ClickHandler(this@MainFragment, 15))
            fifthButton.setOnClickListener(ClickHandler(this@MainFragment, 16))
            seventhButton.setOnClickListener(ClickHandler(this@MainFragment, 17))
        }

        // Mode 1 starts collecting the repository's purchaseFlow, which then runs until
        // lifecycleScope is cancelled with the fragment.
        lifecycleScope.launch {
            StateCollector(this@MainFragment, 1).collect(this)
        }
    }

    override fun onBackPressed() {
        val vm = viewModel
        // On the menu page, back only posts false to pageState and returns, so renewEvent is not
        // touched.
        if (pagerBinding.pager.currentItem == 1) {
            vm.pageState.post(false)
            return
        }
        // From the main page, renewEvent is handed to an external helper instead.
        com.bumptech.glide.f.n(vm.renewEvent)
    }

    override fun onDestroyView() {
        iconHelper = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs each time the fragment becomes visible again. Because it is launched in the view
        // model's scope, it is not cancelled along with this view.
        if (!hidden) {
            val vm = viewModel
            vm.viewModelScope.launch(block = PromoActionCoroutine(vm, null, 2))
        }
    }

    /**
     * The companion exposes itself as a static field under the name subtitleHelper.
     */
    companion object SubtitleMediaHelper {
        @JvmField
        val subtitleHelper: SubtitleMediaHelper = this
    }
}
