package app.download.ui

import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.WebViewHost
import billing2.BillingRepository
import databinding.FragmentPremiumBinding
import insets.applyInsetterTo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lifecycle.ObserverHolder
import overscroll.OverScrollBounceDecorator
import scrolladapter.HorizontalScrollAdapter

class PremiumFragment : WebViewHost<PremiumViewModel>() {

    override val layoutId: Int = R.layout.fragment_premium

    val viewModel: PremiumViewModel by viewModels { PremiumViewModel.Factory }

    private val binding by com.bumptech.glide.f.H(1, this, FragmentPremiumBinding::class.java)

    private val billingRepository: BillingRepository by lazy { BillingRepository.getInstance(requireContext()) }

    private val observerHolder: ObserverHolder by lazy { ObserverHolder(requireContext()) }

    override fun bindObservers() {
        observeEvent(viewModel.closeEvent) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        observe(viewModel.title) { binding.titleText.text = it }
        // Remembers the last pending state so the progress view is only toggled on changes
        var previousPending: Boolean? = null
        observe(viewModel.isDataPending) { pending ->
            if (previousPending != pending) {
                previousPending = pending
                binding.progressBar.isVisible = pending
            }
        }
        // Buying is blocked while a load is in progress.
        observe(viewModel.loading) { binding.buyButton.isEnabled = !it }
        observe(viewModel.ready) { binding.premiumActiveLayout.isVisible = it }
        observe(viewModel.loaded) { binding.plansLayout.isVisible = it }
        observeEvent(viewModel.purchaseSuccessEvent) {
            Toast.makeText(requireContext(), R.string.premium_purchase_success, Toast.LENGTH_SHORT).show()
        }
        observeEvent(viewModel.purchaseErrorEvent) {
            Toast.makeText(requireContext(), R.string.premium_purchase_error, Toast.LENGTH_SHORT).show()
        }
        observeEvent(viewModel.restoreEmptyEvent) {
            Toast.makeText(requireContext(), R.string.premium_restore_empty, Toast.LENGTH_SHORT).show()
        }
        // Starting a purchase needs the hosting activity, so the product id from the event is
        // passed on with requireActivity().
        observeEvent(viewModel.ctaEvents) { productId -> viewModel.launchPurchase(requireActivity(), productId) }
        // The loader raises dialogEvents when there is no current product id; the user only sees a
        // toast.
        observeEvent(viewModel.dialogEvents) {
            Toast.makeText(requireContext(), R.string.premium_product_unavailable, Toast.LENGTH_SHORT).show()
        }
        observe(viewModel.monthlyPrice) { binding.monthlyPriceText.text = it }
        // Setting isChecked fires the listener from setupViews when the value changes, so the view
        // model gets the value back through onTrialCheckedChange.
        observe(viewModel.trialEnabled) { binding.trialSwitch.isChecked = it }
        observe(viewModel.yearlyPrice) { binding.yearlyPriceText.text = it }
        observe(viewModel.lifetimePrice) { binding.lifetimePriceText.text = it }
        observeText(viewModel.buyButtonText) { binding.buyButton.text = it }
        observe(viewModel.yearlyDiscount) { binding.discountText.text = it }
        observeText(viewModel.trialText) { binding.trialText.text = it }
        observeEvent(viewModel.resumeEvent) { binding.plansScrollView.scrollTo(0, 0) }
        observe(viewModel.monthlySelected) { binding.monthlyButton.isSelected = it }
        observe(viewModel.yearlySelected) { binding.yearlyButton.isSelected = it }
        observe(viewModel.lifetimeSelected) { binding.lifetimeButton.isSelected = it }
        observeEvent(viewModel.unavailableEvent) {
            Toast.makeText(requireContext(), R.string.premium_billing_unavailable, Toast.LENGTH_SHORT).show()
        }
    }

    override fun setupViews() {
        lifecycle.addObserver(observerHolder.observer)
        binding.toolbar.applyInsetterTo { type(navigationBars = true) { margin(vertical = true, horizontal = true) } }
        binding.contentLayout.applyInsetterTo { type(navigationBars = true) { margin(vertical = true, horizontal = true) } }
        binding.bottomLayout.applyInsetterTo { type(navigationBars = true) { margin(vertical = true, horizontal = true) } }
        // Adds a bounce effect when the plan list is scrolled past its edges
        val plansScrollView: HorizontalScrollView = binding.plansScrollView
        OverScrollBounceDecorator(HorizontalScrollAdapter(plansScrollView, 0))
        binding.closeButton.setOnClickListener { viewModel.onCloseClick() }
        binding.buyButton.setOnClickListener { viewModel.onBuyClick() }
        binding.restoreButton.setOnClickListener { viewModel.onRestoreClick() }
        binding.termsButton.setOnClickListener { viewModel.onTermsClick() }
        binding.trialSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.onTrialCheckedChange(isChecked) }
        // Assigned after the observer was registered above. Whenever the holder's observer calls
        // onResumed, a new purchases collector starts, so the view model receives purchases again
        // each time the screen comes back.
        observerHolder.observer.onResumed = {
            lifecycleScope.launch {
                // launchIn(this) ties the collection to the enclosing coroutine, so it stops when
                // lifecycleScope is cancelled.
                billingRepository.purchases().onEach { viewModel.onPurchasesUpdated(it) }.launchIn(this)
            }
        }
        // Product details are collected once per setupViews call, for as long as lifecycleScope
        // lives.
        lifecycleScope.launch {
            billingRepository.productDetails().onEach { viewModel.onProductsLoaded(it) }.launchIn(this)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenPause()
    }

    override fun onResume() {
        super.onResume()
        // Raised on every resume. The handler in observeViewModel scrolls the plan list back to
        // its start.
        com.bumptech.glide.f.n(viewModel.resumeEvent)
    }

    companion object
}
