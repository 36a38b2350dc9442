/*
 * Asks the user for notification permission and leaves for the main screen once it is granted.
 * Each of the four view-model streams is observed with a NotificationPermissionAction whose
 * direction picks the reaction: permissionState shows MainFragment, permissionRequest starts the
 * request through permissionHelper, openSettings shows a dialog, and sendNotify opens this app's
 * system details page. setupViews registers the helper's launcher, which the request path then
 * uses. onResume checks the permission again each time the screen returns, so a grant made
 * elsewhere, such as in system settings, is picked up.
 */
package app.notification.ui

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.WebViewHost
import app.permission.StoragePermissionHelper
import app.settings.InsetsPaddingListener
import insets.ScreenMetrics
import ru.zendetec.pinterest.downloader.R
import app.binding.ButtonBarBinding as FragmentAllowNotificationBinding

class AllowNotificationFragment : WebViewHost<AllowNotificationViewModel>() {

    val viewModel by viewModels<AllowNotificationViewModel>(
        factoryProducer = { AllowNotificationViewModel.Factory }
    )

    private val binding by com.bumptech.glide.f.H(1, this, FragmentAllowNotificationBinding::class.java)

    val permissionHelper by lazy { StoragePermissionHelper() }

    override val layoutId: Int = R.layout.lyt_button_bar

    override fun bindObservers() {
        viewModel.run {
            observe(permissionState, NotificationPermissionAction(this@AllowNotificationFragment, 0))
            observe(permissionRequest, NotificationPermissionAction(this@AllowNotificationFragment, 1))
            observe(openSettings, NotificationPermissionAction(this@AllowNotificationFragment, 2))
            observe(sendNotify, NotificationPermissionAction(this@AllowNotificationFragment, 3))
        }
    }

    override fun setupViews() {
        permissionHelper.registerLauncher(this)
        binding.run {
            button.setOnClickListener(AnimationState(this@AllowNotificationFragment, 0))
            imageButton.setOnClickListener(AnimationState(this@AllowNotificationFragment, 1))
        }
        ScreenMetrics.doOnApplyInsets(binding.contentLayout, InsetsPaddingListener(10))
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Before API 33 notifications need no runtime permission, so older devices count as
            // granted.
            val isPermissionGranted =
                if (Build.VERSION.SDK_INT >= 33)
                    ContextCompat.checkSelfPermission(com.bumptech.glide.d.v().applicationContext, "android.permission.POST_NOTIFICATIONS") ==
                            PackageManager.PERMISSION_GRANTED
                else
                    true

            // A missing permission does nothing here; the user stays on this screen.
            if (isPermissionGranted) com.bumptech.glide.f.n(permissionState)
        }
    }

    companion object
}
