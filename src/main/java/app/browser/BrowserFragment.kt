/*
 * Hosts a WebView screen. bindObservers ties each view-model state stream and one-shot event to
 * its own WebPageUpdater. setupViews wires the WebView, cookies, the back button, pull-to-refresh
 * and a scrollable subtitle. Back presses do not act on the WebView directly; they post
 * goBackEvent or progressEvent to the view model, and those events reach the updaters registered
 * in bindObservers.
 */
package app.browser

import android.text.method.ScrollingMovementMethod
import android.webkit.CookieManager
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import android.webkit.WebViewClient
import app.authorization.WebClientCallbacks
import app.base.WebViewHost
import app.binding.WebScreenBinding as FragmentBrowserBinding
import app.settings.InsetsPaddingListener
import app.webview.configure
import com.bumptech.glide.f
import insets.ScreenMetrics
import kotlin.reflect.KProperty
import ru.zendetec.pinterest.downloader.R

class BrowserFragment : WebViewHost<WebPageViewModel>() {
    override val layoutId = R.layout.fragment_browser
    val binding by f.H(1, this, FragmentBrowserBinding::class.java)
    /**
     * Created through viewModels with a factory that receives this fragment, so the view model is
     * scoped to the fragment.
     */
    val viewModel: WebPageViewModel by viewModels { WebPageViewModelFactory(this) }

    /**
     * Each stream gets a separate WebPageUpdater, and each number from 0 to 9 is passed exactly
     * once.
     */
    override fun bindObservers() = with(viewModel) {
        observe(url, WebPageUpdater(this@BrowserFragment, 6))
        observe(title, WebPageUpdater(this@BrowserFragment, 4))
        observe(hasTitle, WebPageUpdater(this@BrowserFragment, 5))
        // The subtitle shows the URL only while the title is missing.
        observe(isTitleMissing, WebPageUpdater(this@BrowserFragment, 7))
        observeEvent(urlEvent, WebPageUpdater(this@BrowserFragment, 8))
        observeEvent(reloadEvent, WebPageUpdater(this@BrowserFragment, 9))
        observeEvent(progressEvent, WebPageUpdater(this@BrowserFragment, 0))
        observeEvent(goBackEvent, WebPageUpdater(this@BrowserFragment, 1))
        observe(isLoading, WebPageUpdater(this@BrowserFragment, 2))
        observe(errorText, WebPageUpdater(this@BrowserFragment, 3))
    }

    override fun setupViews() = with(binding) {
        ScreenMetrics.doOnApplyInsets(innerLayout, InsetsPaddingListener(5))
        webView.run {
            configure()
            // Third-party cookie acceptance is set per WebView, so it applies only to this
            // webView, while setAcceptCookie is global.
            CookieManager.getInstance().run {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
            }
            // The chrome client gets this fragment so page progress can reach it.
            webViewClient = WebViewClient()
            webChromeClient = WebClientCallbacks(this@BrowserFragment, 1)
        }
        imageButton.setOnClickListener {
            onBackPressed()
        }
        swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh reloads directly; the page progress then shows in the progress bar.
            binding.webView.reload()
            // Clearing the spinner right after reload starts means the swipe indicator never waits
            // on the page load.
            swipeRefresh.isRefreshing = false
        }
        subtitleText.run {
            // Together with horizontal scrolling, this keeps a long subtitle on one line that can
            // scroll sideways instead of wrapping.
            movementMethod = ScrollingMovementMethod()
        }
        subtitleText.setHorizontallyScrolling(true)
    }

    // Lets the page go back in its history first; otherwise asks to close the screen.
    override fun onBackPressed() {
        // Checked at press time, so the result follows the page's current history.
        if (binding.webView.canGoBack()) {
            viewModel.goBackEvent.post(Unit)
        } else {
            // Its observer is the WebPageUpdater numbered 0.
            viewModel.progressEvent.post(Unit)
        }
    }

    companion object {
        /**
         * An empty array.
         */
        @JvmField val propertyDelegates = arrayOf<KProperty<*>>()
    }
}
