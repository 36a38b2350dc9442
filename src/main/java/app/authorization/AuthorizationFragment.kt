/*
 * Hosts a login screen built around a WebView that is created in code rather than inflated. The
 * view model is created lazily for this fragment, and bindObservers pairs each of its holders with
 * a ScreenAction on this fragment. setupViews appends the WebView as the last view under
 * frameLayout, and getWebView relies on that position to find it again. onBackPressed reads the
 * view model's authorized and finished flags plus the WebView history to pick which event goes to
 * f.n. The scroll listener exists only between onStart and onStop.
 */
package app.authorization

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.view.allViews
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.ClickHandler
import app.di.ServiceProvider
import logging.FileLogger
import app.settings.InsetsPaddingListener
import insets.ScreenMetrics
import app.binding.ProgressScreenBinding as FragmentAuthorizationBinding
import app.base.WebViewHost
import app.events.EventQueue
import app.webview.configure
import app.webview.setupReferenceHeaders
import com.appodeal.consent.form.ApkInstallerClient
import com.bumptech.glide.f
import fragments.FragmentCompanion
import io.sentry.SwipeRefreshHandler
import ru.zendetec.pinterest.downloader.R

class AuthorizationFragment : WebViewHost<AuthorizationViewModel>() {

    var scrollListener: ScrollListener? = null

    override val layoutId: Int = R.layout.fragment_authorization

    val viewModel: AuthorizationViewModel by run {
        // The fragment is its own ViewModelStoreOwner, and one lazy feeds both the store lookup
        // and ViewModelExtrasLazy, so both resolve to this same fragment.
        val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
                AuthorizationViewModel::class,
                { ownerLazy.value.viewModelStore },
                ViewModelExtrasLazy(ownerLazy),
                ServiceProvider(2) as () -> ViewModelProvider.Factory)
    }

    val binding: FragmentAuthorizationBinding by f.H(1, this, FragmentAuthorizationBinding::class.java)

    /**
     * ValueHolder fields are wired through observeState and StateFlowHolder fields through
     * observeEvent.
     */
    override fun bindObservers() {
        observeState(viewModel.loadingState, ScreenAction(this, 5))

        observeState(viewModel.loginVisible, ScreenAction(this, 6))

        observeEvent(viewModel.loginUrlEvent, ScreenAction(this, 7))

        observeEvent(viewModel.profilePicEvent, ScreenAction(this, 8))

        observeEvent(viewModel.authorizeEvent, ScreenAction(this, 9))

        observeEvent(viewModel.navigateBackEvent, ScreenAction(this, 0))

        observeState(viewModel.loginVisible, ScreenAction(this, 1))

        observeState(viewModel.authorizedState, ScreenAction(this, 2))

        observeState(viewModel.loginUrlState, ScreenAction(this, 3))

        observeState(viewModel.errorState, ScreenAction(this, 4))
    }

    override fun setupViews() {
        with(binding) {
            with(frameLayout) {
                ScreenMetrics.doOnApplyInsets(innerLayout, InsetsPaddingListener(5))

                createWebView()?.let { webView ->
                    webView.setupReferenceHeaders()
                    // The WebView is added last because getWebView takes the last view in the
                    // tree.
                    addView(webView)
                }
                retryButton.setOnClickListener(ClickHandler(this@AuthorizationFragment, 28))
                swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this@AuthorizationFragment, 14))
            }
        }
    }

    /**
     * The WebView constructor can throw. The failure is then logged, EventQueue is drained and
     * null is returned, so setupViews adds no view. On success, cookies are accepted, including
     * third-party cookies for this view, before the clients are attached.
     */
    fun createWebView(): WebView? {
        val context = requireContext()
        val webView = try {
            WebView(context)
        } catch (e: Throwable) {
            FileLogger.LOCK.getLogger().logException(e)
            EventQueue.INSTANCE.drainAll()
            null
        }
        return webView?.also { view ->
            view.configure()
            CookieManager.getInstance().run {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(view, true)
            }
            view.webViewClient = ApkInstallerClient(this, 1)
            view.webChromeClient = WebClientCallbacks(this, 0)
        }
    }

    /**
     * allViews walks descendants as well as direct children. Only the last one visited is checked,
     * and null results if that is not a WebView, for example when createWebView failed.
     */
    fun getWebView(): WebView? {
        return binding.frameLayout
                .allViews
                .lastOrNull()
                ?.let { view -> if (view is WebView) view else null }
    }

    override fun onBackPressed() {
        with(viewModel) {
            val webViewCanGoBack = getWebView()?.canGoBack() ?: false
            // The login page counts as open when the WebView has history or frameLayout holds more
            // than one direct child.
            val loginPageOpened = webViewCanGoBack || binding.frameLayout.childCount > 1

            val navigateBack = authorizeEvent

            // Once authorized, back presses are ignored until fetchUserProfile sets finished.
            // After that they pass authorizeEvent to f.n.
            if (authorized) {
                if (finished) {
                    f.n(navigateBack)
                }
                return
            }

            if (loginPageOpened) {
                f.n(navigateBackEvent)
            } else {
                f.n(navigateBack)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is created fresh on each start and removed and cleared in onStop, so it is
        // never registered twice.
        scrollListener = ScrollListener(this, 0)
        binding.swipeRefresh.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onStop() {
        super.onStop()
        binding.swipeRefresh.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        scrollListener = null
    }

    companion object : FragmentCompanion()
}
