/*
 * Hosts one fragment container and hands each view-model event to a numbered arm of
 * MainActionHandler. onCreate applies the configured theme before super.onCreate, sets the
 * binding's root as the content view and starts the cache-clearing service. It then subscribes the
 * event flows; most of them are collected only while the activity is started. On a fresh launch it
 * starts the view model's startup coroutine. Depending on a stored preference, it then shows the
 * welcome fragment or calls arm 0. The download dialog hands its answer to ActionDispatcher arm 4.
 */
package ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation

import ru.zendetec.pinterest.downloader.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.CoordinatorBinding
import app.compose.Dispatcher
import app.config.ActionDispatcher
import app.di.ServiceProvider
import app.download5.ActivityViewModelLambda
import app.download5.DownloadViewModel
import app.download5.MainActionHandler
import app.download5.MainActivityCallback
import app.download5.MainStartupCoroutine
import app.events.BackStackObserver
import app.onboarding.WelcomeFragment
import app.permission.AppUpdateChecker
import billing2.BillingRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import config.ConfigStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.ActivityHolder
import premium.PremiumProductCatalog
import purchases.PurchaseHistoryHandler
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity
import ru.zendetec.pinterest.downloader.services.cache.ClearCacheService

/**
 * The launcher activity: one container that shows the welcome pages on a first run and the main
 * screen after them.
 */
class MainActivity : BaseActivity<DownloadViewModel>() {

    /**
     * The same id serves as layoutId and is given to BackStackObserver, so both refer to the one
     * fragment container.
     */
    val containerId = R.id.fragmentContainer

    override val layoutId: Int get() = containerId

    /**
     * Built on first access, which is normally setContentView in onCreate; calling showNavigation
     * or hideNavigation earlier would build it there.
     */
    val binding: CoordinatorBinding by lazy { MainActivityCallback(this, 0).invoke() as CoordinatorBinding }

    /**
     * Resolved on first use from the ActivityViewModelLambda store and extras and the
     * ServiceProvider(11) factory. These casts are unchecked, so a lambda that returns the wrong
     * type fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: DownloadViewModel by ViewModelLazy(
        DownloadViewModel::class,
        ActivityViewModelLambda(this, 0) as () -> ViewModelStore,
        ServiceProvider(11) as () -> ViewModelProvider.Factory,
        ActivityViewModelLambda(this, 1) as () -> CreationExtras,
    )

    /**
     * Each lazy defers its lookup until first use: updateLazy goes through MainActivityCallback
     * arm 1, the other three through ServiceProvider arms 12 to 14.
     */
    val updateLazy = lazy { MainActivityCallback(this, 1).invoke() as AppUpdateChecker }
    val permissionHelperLazy = lazy(ServiceProvider(12))
    val analyticsLazy = lazy(ServiceProvider(13))
    val downloadManagerLazy = lazy(ServiceProvider(14))

    /**
     * Built during field initialisation, before onCreate, so ConfigStore.getInstance() is already
     * called when the activity is constructed.
     */
    @JvmField
    val billingManager = BillingRepository(
        this, Dispatcher(PurchaseHistoryHandler(ConfigStore.getInstance()), 0), ConfigStore.getInstance(), PremiumProductCatalog.products
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that every view inflated from then on
        // uses the configured style.
        setTheme(ConfigStore.getInstance().getTheme().styleResId)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(BackStackObserver(this, navigator, containerId))
        startService(Intent(this, ClearCacheService::class.java))
        // Each flow goes to the MainActionHandler arm whose number follows it, and is collected
        // only while the activity is started.
        observe(viewModel.rateDialogEvents, 14)
        observe(viewModel.downloadedFlag, 6)
        observe(viewModel.dismissEvent, 8)
        observe(viewModel.updateDialogEvents, 21)
        observe(viewModel.navigationEvents, 1)
        observe(viewModel.infoEvents, 9)
        observe(viewModel.choiceEvents, 11)
        observe(viewModel.choiceResultEvents, 12)
        observe(viewModel.resultEvents, 17)
        // This check sits outside the savedInstanceState test, so a launch intent with
        // KEY_IS_CHOOSE_DOWNLOAD_MEDIA runs arm 13 again on every recreation.
        if (intent.getBooleanExtra("KEY_IS_CHOOSE_DOWNLOAD_MEDIA", false)) MainActionHandler(this, 13).invoke(Unit)
        // These two collect for the whole lifecycleScope, not only while started. mediaCountState
        // must never emit null, because it!! would throw.
        lifecycleScope.launch { viewModel.mediaCountState.collect { MainActionHandler(this@MainActivity, 2).invoke(it!!) } }
        lifecycleScope.launch { viewModel.interstitialEvents2.collect { MainActionHandler(this@MainActivity, 16).invoke(it) } }
        // Only a fresh launch runs these steps. On recreation the fragment manager restores the
        // fragment that was shown, so showing one again would stack a second copy.
        if (savedInstanceState == null) {
            MainActionHandler(this, 19).invoke(Unit)
            viewModel.viewModelScope.launch(block = MainStartupCoroutine(viewModel, null, 0))
            // A missing preference reads as true, so a first run shows the welcome pages.
            if (ConfigStore.getInstance().preferences.getBoolean("KEY_WELCOME_SCREEN_ENABLED", true)) {
                ActivityHolder.show(this, WelcomeFragment())
            } else {
                MainActionHandler(this, 0).invoke(Unit)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Arm 20 runs on every resume, including a return from another app or from a dialog
        // activity.
        MainActionHandler(this, 20).invoke(Unit)
    }

    /** Each value of [flow] goes to MainActionHandler's arm [action] while the activity is started. */
    private fun observe(flow: Flow<*>, action: Int) {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
            // restarts it on the next start. A null value throws at it!!.
            repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { MainActionHandler(this@MainActivity, action).invoke(it!!) } }
        }
    }

    fun showNavigation() {
        // GONE rather than INVISIBLE, so the scroll view also gives up its layout space.
        binding.scrollView.visibility = View.VISIBLE
    }

    fun hideNavigation() {
        binding.scrollView.visibility = View.GONE
    }

    fun showDownloadDialog(title: String, message: String, button: String, info: DownloadInfo) {
        // Both buttons call ActionDispatcher arm 4 with the same info, passing true from the
        // positive button and false from cancel.
        MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { _, _ -> ActionDispatcher(4, this, info).invoke(true) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> ActionDispatcher(4, this, info).invoke(false) }
            // However it closes, the prompts are turned back on for the next row.
            .setOnDismissListener { MainActionHandler(this, 15).invoke(false) }
            .show()
    }

    companion object {
        /**
         * Constant zeros, exposed as static fields for Java callers.
         */
        @JvmField val screenCode = 0
        @JvmField val defaultInt = 0
        @JvmField val defaultInt2 = 0
    }
}
