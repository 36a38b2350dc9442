package app.mainscreen

/** Billing updates on the main screen: mode 0 gets product details, any other a purchase, which re-checks the sale banners. */
class BillingFlowHandler(val fragment: MainFragment, completion: Any?, val mode: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (mode != 0) fragment.viewModel.runLifetimeSaleTimer()
    }
}
