/*
 * Runs the premium purchase screen by binding its layout to a PremiumViewModel. The model's
 * LiveData values become visibility, text and checked states, and its one-shot events become
 * toasts, back navigation and purchase launches. Taps go the other way, either into the model or
 * straight into the BillingRepository taken from the host MainActivity. A purchase tap goes
 * through PremiumLoader, which picks the product ID for the checked payment type and sends it on
 * ctaEvents, where this fragment passes it to launchPurchase. The repository's purchase, error and
 * details flows are collected in lifecycleScope and handed back to the model.
 */
package app.download.ui

import android.view.View
import android.widget.Toast
import ads.timer.PeriodicCountdown
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.ProductInfo
import app.billing.ProductsPurchase
import app.billing.model.PaymentType
import app.billing.model.PremiumPlan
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

    override val layoutId: Int = R.layout.fragment_premium

    val viewModel: PremiumViewModel by viewModels { ViewModelFactory() }

    private val binding by com.bumptech.glide.f.H(1, this, PremiumBinding::class.java)

    // The one-time price with the sale's struck-through price and its countdown.
    private val countdown by lazy { CountdownBinder(binding.secondRadioButton) }

    /**
     * Lazy, so the cast runs only on first use; it throws ClassCastException if the host activity
     * is not a MainActivity.
     */
    private val billingRepository: BillingRepository by lazy { (requireActivity() as MainActivity).billingManager }

    override fun bindObservers() {
        observeEvent(viewModel.closeEvent) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Every PremiumPlan value goes through the when in planTitle, so a new plan value needs a
        // branch there before this compiles.
        observe(viewModel.subscriptionMessage) { binding.firstText.text = getString(planTitle(it)) }
        // Remembers the last pending state so the progress view is only toggled on changes
        var previousPending: Boolean? = null
        observe(viewModel.isDataPending) { pending ->
            if (previousPending != pending) {
                previousPending = pending
                binding.progressBar.isVisible = pending
            }
        }
        // While the model reports loading, the purchase button stays disabled, so its click cannot
        // start another product lookup mid-load.
        observe(viewModel.loading) { binding.button.isEnabled = !it }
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
        // The product ID comes from PremiumLoader.loadProductId, which chose it by the payment
        // type that was checked when the button was tapped.
        observeEvent(viewModel.ctaEvents) { productId ->
            lifecycleScope.launch { billingRepository.launchPurchase(requireActivity(), productId) }
        }
        // loadProductId raises this when purchaseType has no value yet or the monthly or lifetime
        // ID lookup returns null.
        observeEvent(viewModel.dialogEvents) {
            Toast.makeText(requireContext(), R.string.premium_product_unavailable, Toast.LENGTH_SHORT).show()
        }
        observe(viewModel.saleAvailable) { binding.firstProductView.isVisible = it }
        observe(viewModel.countdownActive) { binding.secondProductView.isVisible = it }
        observe(viewModel.timerVisible) { binding.thirdProductView.isVisible = it }
        // With a trial the price reads "N days free, then P per month", without one "P per month".
        observe(viewModel.subscriptionBadge) {
            binding.firstRadioButton.text = it.freeTrialPeriodDays?.let { days -> getString(R.string.premium_trial_price, days.toString(), it.price) }
                ?: getString(R.string.premium_monthly_price, it.price)
        }
        observe(viewModel.priceLabel) {
            countdown.prefix = it.price
            countdown.suffix = it.strikethroughPrice
            countdown.updateCountdownText(null)
        }
        // The emitted value is read as an end time in epoch milliseconds and turned into time
        // left. For example, an end 90,000 ms after now schedules 90,000 ms, and an end already
        // passed gives a negative value.
        observe(viewModel.timerEvents) { (countdown.ticker.value as PeriodicCountdown).schedule(it as Long - System.currentTimeMillis()) }
        observeEvent(viewModel.resumeEvent) { binding.scrollView.scrollTo(0, 0) }
        observe(viewModel.purchaseType) {
            // Either payment type checks exactly one button. A null value would leave both
            // unchecked.
            binding.firstRadioButton.isChecked = it == PaymentType.MONTHLY_SUBSCRIPTION
            binding.secondRadioButton.isChecked = it == PaymentType.ONE_TIME_PAYMENT
        }
        observeEvent(viewModel.unavailableEvent) {
            Toast.makeText(requireContext(), R.string.premium_billing_unavailable, Toast.LENGTH_SHORT).show()
        }
    }

    override fun setupViews() {
        binding.imageButton.setOnClickListener { viewModel.onCloseClick() }
        // The lookup runs in the model's scope, not lifecycleScope. If loadProductId finds no ID,
        // it raises dialogEvents instead of ctaEvents.
        binding.button.setOnClickListener { viewModel.viewModelScope.launch { PremiumLoader(viewModel).loadProductId() } }
        binding.fourthText.setOnClickListener {
            lifecycleScope.launch {
                // onRestoreFinished is called only after restorePurchases has returned, so the
                // model reacts to a finished restore.
                billingRepository.restorePurchases()
                viewModel.onRestoreFinished()
            }
        }
        // Any checked ID other than the first button counts as a one-time payment. postValue hands
        // the change to observers later on the main thread, not within this callback.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.purchaseType.postValue(
                if (checkedId == binding.firstRadioButton.id) PaymentType.MONTHLY_SUBSCRIPTION else PaymentType.ONE_TIME_PAYMENT
            )
        }
        // Purchases are collected for as long as lifecycleScope lives, so the view model hears of
        // each one that goes through.
        lifecycleScope.launch {
            // PremiumEventHandler is built with 1 here and with 0 for the details flow below. The
            // unchecked cast lets it serve as the onEach action for each flow's element type.
            @Suppress("UNCHECKED_CAST")
            billingRepository.purchaseFlow.onEach(PremiumEventHandler(this@PremiumFragment, null, 1) as suspend (ProductsPurchase) -> Unit)
                .launchIn(this)
        }
        // A failed purchase or restore reaches the user as a toast.
        lifecycleScope.launch {
            // The error value itself is dropped, and every emission maps to the same
            // purchaseErrorEvent.
            billingRepository.errorFlow.onEach { viewModel.purchaseErrorEvent.update(Unit) }.launchIn(this)
        }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            billingRepository.detailsFlow.onEach(PremiumEventHandler(this@PremiumFragment, null, 0) as suspend (List<ProductInfo>) -> Unit)
                .launchIn(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Raised on every resume. The handler in bindObservers scrolls the plan list back to
        // its start.
        com.bumptech.glide.f.n(viewModel.resumeEvent)
    }

    // The plan's title string, as the compiled premium screen maps each PremiumPlan.
    private fun planTitle(plan: PremiumPlan): Int = when (plan) {
        PremiumPlan.MONTHLY_SUBSCRIPTION -> R.string.premium_plan_monthly
        PremiumPlan.MONTHLY_SUBSCRIPTION_CANCELLED -> R.string.premium_plan_monthly_cancelled
        PremiumPlan.LIFETIME_PREMIUM -> R.string.premium_plan_lifetime
        PremiumPlan.LIFETIME_PREMIUM_WITH_ACTIVE_SUBSCRIPTION -> R.string.premium_plan_lifetime_with_subscription
    }

    // The premium-active state and the plans, which the layout's binding does not look up.
    private val PremiumBinding.premiumActiveLayout: View get() = root.findViewById<View>(R.id.premiumActiveLayout)!!
    private val PremiumBinding.plansLayout: View get() = root.findViewById<View>(R.id.plansLayout)!!

    companion object {
        @JvmField
        val reflectionHelper: Any = this
    }
}
