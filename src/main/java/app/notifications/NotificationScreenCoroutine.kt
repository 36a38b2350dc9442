package app.notifications

import androidx.compose.runtime.snapshots.f
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import com.moloco.sdk.internal.publisher.j0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.j
import io.ktor.utils.io.o0_2
import io.ktor.utils.io.t_2
import java.io.EOFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity
import app.allownotifications.AllowNotificationsScreenModel
import analytics.AdConfigObject
import app.download.DownloadStorage
import app.download.work.DownloadInfoWorkerDelegate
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
     * With limit 0, kind 1 does no reads because the buffer size can never be below 0.
     */
    constructor(kind: Int, target: Any) : this(kind, target, 0)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                return (target as t_2).d(1)
            }

            1 -> {
                // reads from the source until the buffer holds at least [limit] bytes or the source ends
                val channel = target as SourceReadChannel
                val source = channel.source
                val byteBuffer2 = channel.buffer
                var j2 = 0L
                // j2 starts at 0 so the loop can run. A negative read result ends it even if the
                // buffer is still short of limit.
                while (byteBuffer2.size < limit && j2 >= 0) {
                    // j2 is reset before each read, so an EOFException counts as end of source,
                    // just like a -1 return.
                    j2 = -1
                    try {
                        j2 = source.read(byteBuffer2, Long.MAX_VALUE)
                    } catch (unused: EOFException) {
                    }
                }
                // Cleanup happens only when the source ended. If the buffer reached limit first,
                // the source stays open. For example, with limit 8 and 10 bytes already buffered,
                // nothing is read or closed.
                if (j2 == -1L) {
                    source.close()
                    channel.completion.complete()
                    channel.closeToken = o0_2(null)
                }
                return Unit
            }

            2 -> {
                val coroutineLogger = BidMachineLogger()
                val dao = (target as DownloadStorage).appDatabase.downloadDao()
                // These table names decide which database changes make the flow emit again.
                val flow = createFlow(
                    dao.db as RoomDatabase,
                    false,
                    arrayOf("DownloadInfo", "PostInfo", "DownloadPostInfo", "Post", "Download"),
                    f(dao, limit, 2)
                )
                return j(flow, coroutineLogger, 1)
            }

            3 -> {
                val events = (target as MainFragment).viewModel.pagedMedia
                val flowCollector = j0_2(target, 9)
                // collect suspends until the events flow completes, so Unit is returned only after
                // that.
                events.collect(flowCollector)
                return Unit
            }

            4 -> {
                (target as Flow<*>).collect()
                return Unit
            }

            5 -> {
                val configStore = ((target as AllowNotificationsScreenModel).repository.dataSource as ConfigStore).preferences
                configStore.putValue(false, "KEY_IS_ALLOW_NOTIFICATION_SCREEN_ENABLED")
                return Unit
            }

            6 -> {
                delay(500L)
                val activity = target as WebViewHost<*>
                (activity.activityHolder as BaseActivity<*>).navigateBack()
                return Unit
            }

            7 -> {
                // polls every 10 ms until the id is found
                do {
                    // The delay runs before the first check, so at least 10 ms passes even when
                    // the id is already present.
                    delay(10L)
                } while (!DownloadInfoWorkerDelegate.dao.containsSuspending(target as String))
                return Unit
            }

            else -> {
                val target = target as ScreenViewModel
                val notificationsInfo = (target.repository.dataSource as RemoteConfigManager).getNotificationsInfo()
                val labelSource = target.loadingState
                // Missing info posts an empty title and a false flag rather than null.
                labelSource.postValue(notificationsInfo?.title ?: "")
                val alternatesSource = target.errorState
                alternatesSource.postValue(notificationsInfo?.adsVisible ?: false)
                val resultSource = target.resultState
                val list = notificationsInfo?.notifications
                if (list != null) {
                    // Each flag is true only when its field is non-null. The button needs both a
                    // title and a url.
                    val arrayList = ArrayList<NotificationItem>(list.size)
                    for (notificationInfo in list) {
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
                    // A missing list posts an empty list, so observers never receive null.
                    resultSource.postValue(emptyList<NotificationItem>())
                }
                // The event is logged only when analytics is enabled, and only after all states
                // are posted.
                if (AdConfigObject.enabled) {
                    AdConfigObject.analytics.logEvent("open_notification_screen", null)
                }
                return Unit
            }
        }
    }
}
