package app.notification.ui

import navigation.ActivityHolder
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.dialog.NativeAdDialog
import app.mainscreen.MainFragment
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x0_2
import kotlin.Unit

/**
 * direction == 0: Переход на главный экран после получения разрешения.
 * direction == 1: Запросить разрешение. Результат обрабатывается действием с direction == 4.
 * direction == 2: Открытие информации о системных настройках.
 * direction == 3: Открытие системных настроек приложения.
 * иначе: Обработка результата запроса: при согласии -> [AllowNotificationViewModel.permissionState],
 * при отказе -> [AllowNotificationViewModel.openSettings].
 *
 * <p>
 * Действия для запроса разрешений на отправку уведомлений пользователю.
 * </p>
 *
 * @see [AllowNotificationFragment.bindObservers]
 *
 * @see [AllowNotificationViewModel.permissionState]
 * @see [AllowNotificationViewModel.permissionRequest]
 * @see [AllowNotificationViewModel.openSettings]
 * @see [AllowNotificationViewModel.sendNotify]
 *
 */
class NotificationPermissionAction(
    val fragment: AllowNotificationFragment,
    val direction: Int
) : (Any?) -> Unit {

    /**
     * Only the else branch reads arg, and there it must be a Boolean. The other directions ignore
     * it.
     */
    override fun invoke(arg: Any?) {
        when (direction) {
            0 -> ActivityHolder.show(fragment.activityHolder, MainFragment())

            1 -> {
                val helper = fragment.permissionHelper
                val onResult = NotificationPermissionAction(
                    fragment,
                    4
                )
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the
                // direction 4 action runs at once with true.
                if (Build.VERSION.SDK_INT >= 33) {
                    val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
                    // The result handler is assigned before launch, so the launcher's result
                    // reaches the direction 4 action.
                    helper.permissionCallback = onResult
                    helper.requestPermissions.launch(permissions)
                } else {
                    onResult(true)
                }
            }

            2 -> {
                NativeAdDialog(
                    fragment.requireContext(),
                    fragment.viewModel::onOpenSystemSettingsClick
                ).show()
            }

            3 -> {
                val context = fragment.requireContext()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package" URI with this app's package name opens this app's own details page.
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }

            else -> fragment.viewModel.run {
                // An arg that is not a Boolean throws ClassCastException here.
                if (arg as Boolean)
                    com.bumptech.glide.f.n(permissionState)
                else
                    com.bumptech.glide.f.n(openSettings)
            }
        }
    }
}
