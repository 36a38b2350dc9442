package app.browser

import android.text.method.ScrollingMovementMethod
import android.webkit.CookieManager
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.base.WebViewHost
import app.binding.FragmentBrowserBinding

class BrowserFragment : WebViewHost<WebPageViewModel>() {
    override val layoutId = R.layout.fragment_browser
    private val binding by viewBinding(FragmentBrowserBinding::class.java)
    val viewModel: WebPageViewModel by viewModels { viewModelFactory }

    override fun bindObservers() = with(viewModel) {
        observe(url) { binding.subtitleText.text = it }
        observe(title) { binding.titleText.text = it }
        observe(hasTitle) { binding.titleText.isVisible = it }
        // The subtitle shows the URL only while no title is missing, so it stays hidden when there
        // is no title.
        observe(isTitleMissing) { binding.subtitleText.isVisible = !it }
        observeEvent(urlEvent) { binding.webView.loadUrl(it) }
        observeEvent(reloadEvent) { binding.webView.reload() }
        observeEvent(closeEvent) { parentFragmentManager.popBackStack() }
        observeEvent(goBackEvent) { binding.webView.goBack() }
        observe(isLoading) { binding.btnRefresh.isRefreshing = it }
        observe(errorText) { binding.errorText.text = it }
    }

    override fun setupViews() = with(binding) {
        innerLayout.applyWindowInsets { view, insets ->
            view.updatePadding(top = insets.top, bottom = insets.bottom)
        }
        webView.run {
            configureWebView()
            CookieManager.getInstance().run {
                setAcceptCookie(true)
                // Third-party cookies are enabled per WebView, so this call needs the view
                // instance, unlike setAcceptCookie.
                setAcceptThirdPartyCookies(webView, true)
            }
            // Both clients get this fragment so page callbacks can reach it.
            webViewClient = ThisWebViewClient(this@BrowserFragment)
            webChromeClient = ThisWebChromeClient(this@BrowserFragment)
        }
        btnGoBack.setOnClickListener {
            onBackPressed()
        }
        btnRefresh.setOnRefreshListener {
            // Pull-to-refresh reloads directly; the spinner then follows isLoading from the view
            // model.
            binding.webView.reload()
        }
        subtitleText.run {
            movementMethod = ScrollingMovementMethod()
        }
        // Long URLs stay on one line and scroll sideways instead of wrapping.
        subtitleText.setHorizontallyScrolling(true)
    }

    // Lets the page go back in its history first; otherwise asks to close the screen.
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            sendEvent(viewModel.goBackEvent)
        } else {
            sendEvent(viewModel.closeEvent)
        }
    }
}
