/*
 * A coroutine body that picks one of several suspending jobs by the integer kind and casts the
 * shared target to the type that job needs, so a wrong pairing fails with a ClassCastException.
 * Kinds 0 and 1 wait on a ByteReadChannel, kinds 2 to 4 work with database or fragment flows,
 * kinds 5 and 6 change a setting or navigate back, and kind 7 polls the database. Every other
 * value fills a screen model from remote config. Only kinds 1 and 2 read limit.
 */
package app.notifications

import com.moloco.sdk.internal.publisher.j0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.j
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity
import analytics.AdConfigObject
import ru.zendetec.pinterest.downloader.core.data.database.AppDatabase
import ru.zendetec.pinterest.downloader.main.App
import kotlinx.coroutines.flow.collect
import app.mainscreen.MainFragment
import app.notification.NotificationItem
import app.notifications2.ScreenViewModel
import app.remoteconfig.RemoteConfigManager
import config.ConfigStore
import app.base.WebViewHost
import help2.BidMachineLogger

class NotificationScreenCoroutine(private val kind: Int, private val target: Any, private val limit: Int) :
    suspend (CoroutineScope) -> Any? {

    /**
     * The two-argument form sets limit to 0, so kind 2 would then map every table change to an
     * empty task list through take(0).
     */
    constructor(kind: Int, target: Any) : this(kind, target, 0)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // Hands back the result of awaitAtLeast(1), so the caller can tell whether a byte
                // became available.
                return (target as ByteReadChannel).lookAheadSuspend { awaitAtLeast(1) }
            }

            1 -> {
                // waits until the channel holds at least [limit] bytes or the source ends
                val channel = target as ByteReadChannel
                // The lookahead result is dropped, so callers only learn that the wait finished.
                channel.lookAheadSuspend { awaitAtLeast(limit) }
                return Unit
            }

            2 -> {
                val coroutineLogger = BidMachineLogger()
                val database = target as AppDatabase
                val dao = database.downloadDao()
                // Emits whenever any of the five listed tables changes, then re-reads the tasks
                // and keeps the first limit of them; with limit 3 and five stored tasks, each
                // emission carries 3.
                val flow = database.invalidationTracker.createFlow(
                    "DownloadInfo", "PostInfo", "DownloadPostInfo", "Post", "Download"
                ).map { dao.getTasks().take(limit) }
                return j(flow, coroutineLogger, 1)
            }

            3 -> {
                val events = (target as MainFragment).viewModel.pagedMedia
                val flowCollector = j0_2(target, 9)
                // Suspends for as long as the paged flow keeps emitting, so Unit comes back only
                // after collection ends.
                events.collect(flowCollector)
                return Unit
            }

            4 -> {
                (target as Flow<*>).collect()
                return Unit
            }

            5 -> {
                val configStore = ConfigStore.getInstance()
                configStore.putValue(false, "KEY_IS_ALLOW_NOTIFICATION_SCREEN_ENABLED")
                return Unit
            }

            6 -> {
                // Waits half a second before going back, and the holder must be a BaseActivity or
                // the cast throws.
                delay(500L)
                val activity = target as WebViewHost<*>
                (activity.activityHolder as BaseActivity<*>).navigateBack()
                return Unit
            }

            7 -> {
                // polls every 10 ms until the id is found
                do {
                    // The do-while sleeps 10 ms before the first lookup and fetches the database
                    // instance again on each check, so it runs until a row appears or the
                    // coroutine is cancelled.
                    delay(10L)
                } while (AppDatabase.getInstance(App.getAppContext()).downloadDao().getByWorkId(target as String).isEmpty())
                return Unit
            }

            else -> {
                val target = target as ScreenViewModel
                val notificationsInfo = (target.repository.dataSource as RemoteConfigManager).getNotificationsInfo()
                val labelSource = target.loadingState
                // With no notifications info, the title falls back to an empty string and the ads
                // flag to false.
                labelSource.postValue(notificationsInfo?.title ?: "")
                val alternatesSource = target.errorState
                alternatesSource.postValue(notificationsInfo?.adsVisible ?: false)
                val resultSource = target.resultState
                val list = notificationsInfo?.notifications
                if (list != null) {
                    val arrayList = ArrayList<NotificationItem>(list.size)
                    for (notificationInfo in list) {
                        // Each value travels with a flag that says whether it is non-null, and the
                        // button flag needs both title and URL, so a button title without a URL
                        // gives false.
                        arrayList.add(
                            NotificationItem(
                                notificationInfo.iconUrl,
                                notificationInfo.iconUrl != null,
                                notificationInfo.title,
                                notificationInfo.title != null,
                                notificationInfo.comment,
                                notificationInfo.comment != null,
                                notificationInfo.buttonTitle,
                                notificationInfo.buttonUrl,
                                notificationInfo.buttonTitle != null && notificationInfo.buttonUrl != null
                            )
                        )
                    }
                    resultSource.postValue(arrayList)
                } else {
                    // A null list still posts an empty list, so observers always receive a value.
                    resultSource.postValue(emptyList<NotificationItem>())
                }
                // The screen-open event is sent only while AdConfigObject.enabled is set.
                if (AdConfigObject.enabled) {
                    AdConfigObject.analytics.logEvent("open_notification_screen", null)
                }
                return Unit
            }
        }
    }
}
