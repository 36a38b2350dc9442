package app.download.ui

import android.widget.Toast
import ads.timer.PeriodicCountdown
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.ProductInfo
import app.billing.ProductsPurchase
import app.billing.model.PaymentType
import app.base.WebViewHost
import app.binding.PremiumBinding
import billing2.BillingRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zendetec.pinterest.downloader.R
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ui.CountdownBinder

class PremiumFragment : WebViewHost<PremiumViewModel>() {

    override val layoutId: Int = 2131558706

    val viewModel: PremiumViewModel by viewModels { ViewModelFactory() }

    private val binding by com.bumptech.glide.f.H(1, this, PremiumBinding::class.java)

    // The one-time price with the sale's struck-through price and its countdown.
    private val countdown by lazy { CountdownBinder(binding.secondRadioButton) }

    private val billingRepository: BillingRepository by lazy { (requireActivity() as MainActivity).billingManager }

    override fun bindObservers() {
        // Remembers the last pending state so the progress view is only toggled on changes
        var previousPending: Boolean? = null
        observe(viewModel.loading) { pending ->
            if (previousPending != pending) {
                previousPending = pending
                binding.progressBar.isVisible = pending
            }
        }
        // Buying is blocked while a load is in progress.
        observe(viewModel.loading) { binding.button.isEnabled = !it }
        observe(viewModel.ready) { binding.button.isVisible = !it }
        observe(viewModel.loaded) { binding.contentLayout.isVisible = it }
        // Starting a purchase needs the hosting activity, so the product id from the event is
        // passed on with requireActivity().
        observeEvent(viewModel.ctaEvents) { productId ->
            lifecycleScope.launch { billingRepository.launchPurchase(requireActivity(), productId) }
        }
        // The loader raises dialogEvents when there is no current product id; the user only sees a
        // toast.
        observeEvent(viewModel.dialogEvents) {
            Toast.makeText(requireContext(), R.string.premium_product_unavailable, Toast.LENGTH_SHORT).show()
        }
        observe(viewModel.saleAvailable) { binding.firstProductView.isVisible = it }
        observe(viewModel.countdownActive) { binding.secondProductView.isVisible = it }
        observe(viewModel.timerVisible) { binding.thirdProductView.isVisible = it }
        observe(viewModel.subscriptionBadge) { binding.firstRadioButton.text = it.price }
        observe(viewModel.priceLabel) {
            countdown.prefix = it.price
            countdown.suffix = it.strikethroughPrice
            countdown.updateCountdownText(null)
        }
        observe(viewModel.timerEvents) { (countdown.ticker.value as PeriodicCountdown).schedule(it as Long - System.currentTimeMillis()) }
        observe(viewModel.purchaseType) {
            binding.firstRadioButton.isChecked = it == PaymentType.MONTHLY_SUBSCRIPTION
            binding.secondRadioButton.isChecked = it == PaymentType.ONE_TIME_PAYMENT
        }
        observeEvent(viewModel.unavailableEvent) {
            Toast.makeText(requireContext(), R.string.premium_billing_unavailable, Toast.LENGTH_SHORT).show()
        }
    }

    override fun setupViews() {
        binding.imageButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.button.setOnClickListener { viewModel.viewModelScope.launch { PremiumLoader(viewModel).loadProductId() } }
        binding.fourthText.setOnClickListener { lifecycleScope.launch { billingRepository.restorePurchases() } }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.purchaseType.postValue(
                if (checkedId == binding.firstRadioButton.id) PaymentType.MONTHLY_SUBSCRIPTION else PaymentType.ONE_TIME_PAYMENT
            )
        }
        // Purchases are collected for as long as lifecycleScope lives, so the view model hears of
        // each one that goes through.
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            billingRepository.purchaseFlow.onEach(PremiumEventHandler(this@PremiumFragment, null, 1) as suspend (ProductsPurchase) -> Unit)
                .launchIn(this)
        }
        // Product details are collected once per setupViews call, for as long as lifecycleScope
        // lives.
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            billingRepository.detailsFlow.onEach(PremiumEventHandler(this@PremiumFragment, null, 0) as suspend (List<ProductInfo>) -> Unit)
                .launchIn(this)
        }
    }

    companion object {
        @JvmField
        val reflectionHelper: Any = this
    }
}
