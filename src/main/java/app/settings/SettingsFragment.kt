/*
 * Hosts the download settings screen. It builds its presenter from config, database and preference
 * objects, and wires each switch, radio group, locate view and button to a small handler object
 * tagged with a numeric case. It also applies window insets to the toolbar and the scroll view.
 * Two OpenDocumentTree launchers are registered during construction, and their results go to
 * UriResultCallback with cases 0 and 1. onHiddenChanged has the presenter rebuild the quality list
 * and scroll to its selected item whenever the screen is shown again.
 */
package app.settings

import ru.zendetec.pinterest.downloader.R
import android.net.Uri
import android.os.Bundle
import android.widget.RadioButton
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.ScopedBase
import app.binding.SettingsBinding
import app.bridge2.PremiumFeatures
import app.permission.StoragePermissionHelper
import app.dialog.ProgressDialog
import app.download.prefs.DownloadPrefs
import app.download.ui.PremiumFragment
import app.remoteconfig.RemoteConfigManager
import appcontext.AppContextHolder
import config.ConfigStore
import decoration.SpacingDecoration
import insets.ScreenMetrics
import navigation.ActivityHolder
import state.LoadState
import theme.ThemeAdapter
import ui.fragment.BaseMvvmFragment
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase

class SettingsFragment : BaseMvvmFragment(R.layout.fragment_settings), SettingsView {
    /**
     * The binding is created lazily through the delegate on first access; its property reference
     * is listed in delegatedProperties below.
     */
    @get:JvmName("getBinding6")
    val binding: SettingsBinding by bindings.FragmentBindingDelegate(true, bindings.BindingFactory(0, this, SettingsBinding::class.java))

    @JvmField
    val injector: Lazy<*>

    @JvmField
    val treeLauncher: ActivityResultLauncher<Uri?>

    @JvmField
    val secondTreeLauncher: ActivityResultLauncher<Uri?>

    /**
     * Launchers are registered in the constructor because registerForActivityResult throws
     * IllegalStateException once the fragment is past its created state.
     */
    init {
        this.injector = lazy(com.moloco.sdk.xenoss.sdkdevkit.android.core.b_2(9))
        val treeLaunchercontract = ActivityResultContracts.OpenDocumentTree()
        val treeLaunchercallback = UriResultCallback(this, 0)
        this.treeLauncher = this.registerForActivityResult(treeLaunchercontract, treeLaunchercallback)
        val secondcontract = ActivityResultContracts.OpenDocumentTree()
        val secondcallback = UriResultCallback(this, 1)
        this.secondTreeLauncher = this.registerForActivityResult(secondcontract, secondcallback)
    }

    /**
     * The PremiumFeatures and DownloadPrefs objects share the same ConfigStore instance, and
     * bundle != null tells the presenter whether a saved-state Bundle was passed in.
     */
    override fun createPresenter(bundle: Bundle?): ScopedBase {
        val configstore = ConfigStore.getInstance()
        val secondwrapper = RemoteConfigManager.getInstance()
        val preferencesmanager = PremiumFeatures(configstore, secondwrapper)
        val secondobjects = DownloadSettingsStore(
            ConfigStore.getInstance(),
            AppDatabase.instance,
            AppContextHolder(this.requireContext()),
            AppContextHolder(this.requireContext()),
            preferencesmanager,
            DownloadPrefs(configstore, preferencesmanager)
        )
        return DownloadSettingsPresenter(this, secondobjects, bundle != null)
    }

    override fun setupViews() {
        val view = binding
        val widgetrecyclerview = view.recyclerView
        val thememanager = ThemeAdapter(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x0_2(this, 3))
        widgetrecyclerview.setAdapter(thememanager)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so this list scrolls sideways and is
        // not reversed.
        val layoutManager = LinearLayoutManager(this.requireContext(), 0, false)
        // The gap between items is read from the list_item_spacing dimension in pixels and passed
        // to SpacingDecoration.
        val staticobjectint = widgetrecyclerview.getResources().getDimensionPixelSize(R.dimen.list_item_spacing)
        widgetrecyclerview.addItemDecoration(SpacingDecoration(staticobjectint))
        widgetrecyclerview.setLayoutManager(layoutManager)
        val secondbutton = view.firstButton
        val listener = ClickHandler(this, 4)
        secondbutton.setOnClickListener(listener)

        val viewbinding1 = binding
        val toolbarView = viewbinding1.toolbar
        toolbarView.setOnBackClickListener(ClickHandler(this, 5))
        val firstswitchwidget = viewbinding1.firstSwitch
        val firstview = SwitchToggleHandler(this, 0)
        firstswitchwidget.setOnCheckedChangeListener(firstview)
        val domainview = viewbinding1.secondSwitch
        val domainview2 = SwitchToggleHandler(this, 1)
        domainview.setOnCheckedChangeListener(domainview2)
        val secondWidget = viewbinding1.secondRadioGroup
        val secondradiocheckts = RadioCheckListener(1, this)
        secondWidget.setOnCheckedChangeListener(secondradiocheckts)
        val firstviewMValue = viewbinding1.firstLocateView
        val firstclick = ClickHandler(this, 7)
        firstviewMValue.setEditClickListener(firstclick)
        // Each control gets its own ClickHandler index, 0 to 7 across the locate views, buttons
        // and toolbar, and the handler branches on that index; giving two controls the same index
        // would send both to one action.
        val resetListener = ClickHandler(this, 0)
        firstviewMValue.setResetClickListener(resetListener)
        val secondLocateView = viewbinding1.secondLocateView
        val locateview = ClickHandler(this, 1)
        secondLocateView.setEditClickListener(locateview)
        val thirdresetListener = ClickHandler(this, 2)
        secondLocateView.setResetClickListener(thirdresetListener)
        val radiogroup = viewbinding1.radioGroup
        val checkListener = RadioCheckListener(0, this)
        radiogroup.setOnCheckedChangeListener(checkListener)
        val btnlistener = viewbinding1.secondButton
        val saveclick = ClickHandler(this, 3)
        btnlistener.setOnClickListener(saveclick)
        val recyclerwidget = viewbinding1.thirdButton
        val secondrunnable = ClickHandler(this, 6)
        recyclerwidget.setOnClickListener(secondrunnable)

        val viewbinding2 = binding
        val toolbar = viewbinding2.toolbar
        val toolbarInsetsListener = androidx.sqlite.db.framework.b_2(viewbinding2, 1)
        ScreenMetrics.doOnApplyInsets(toolbar, toolbarInsetsListener)
        val scrollView = viewbinding2.scrollView
        // Case 0 adds the bottom inset to the stored bottom padding, so the scroll content can be
        // scrolled clear of the bottom inset.
        val scrollInsetsListener = InsetsPaddingListener(0)
        ScreenMetrics.doOnApplyInsets(scrollView, scrollInsetsListener)
        (injector.value as StoragePermissionHelper).registerLauncher(this)
    }

    fun openAbout() {
        ActivityHolder.navigateTo(this.host, PremiumFragment(), 12)
    }

    fun updateThemeSelection(thememode: LoadState) {
        val view = binding
        val viewMValue: RadioButton
        // The order is reversed: ordinal 0 checks thirdRadio and ordinal 2 checks firstRadio, and
        // any ordinal above 2 throws NoWhenBranchMatchedException.
        when (thememode.ordinal) {
            0 -> {
                viewMValue = view.thirdRadio
                viewMValue.setChecked(true)
            }
            1 -> {
                viewMValue = view.secondRadio
                viewMValue.setChecked(true)
            }
            2 -> {
                viewMValue = view.firstRadio
                viewMValue.setChecked(true)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    fun showMessage() {
        // The toast appears only while the fragment still has a context, but it is built on an
        // application context rather than this fragment's context.
        if (this.getContext() != null) {
            val localcontext = com.bumptech.glide.d.v().getApplicationContext().getString(R.string.storage_permission_denied)
            val str3 = Toast.LENGTH_LONG
            Toast.makeText(com.bumptech.glide.d.v().getApplicationContext(), localcontext, str3).show()
        }
    }

    fun showDialog(function0: Function0<*>?) {
        // function0 may be null and is handed to ProgressDialog unchanged.
        ProgressDialog(this.requireContext(), function0).show()
    }

    /**
     * A fragment switched with hide and show gets this callback instead of a resume. The presenter
     * cast relies on createPresenter always returning a DownloadSettingsPresenter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val downloadSettingsPresenter = presenter as DownloadSettingsPresenter
        // The list is rebuilt and scrolled only when the fragment becomes visible, not when it is
        // hidden.
        if (!hidden) {
            downloadSettingsPresenter.scrollToSelectedItem(downloadSettingsPresenter.buildQualityItems())
        }
    }

    companion object {
        /**
         * This single-entry array holds the reference to the delegated binding property.
         */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>(SettingsFragment::binding)
    }
}
