/*
 * Routes many small callbacks through one Function1: the constructor fixes a handler number and up
 * to two captured objects, and each invoke call casts target, argument and the incoming value to
 * the types that handler expects, then runs it. Handlers cover view holder binding, serializer
 * descriptors, dialogs and confirmations, update checks, coroutine launches, and Room reads and
 * inserts run on a SQLiteConnection. Handler 15 builds instances for handlers 16 to 18 and runs
 * them through performBlocking, so their results, the inserted row ids, flow back into it. A
 * handler number paired with objects of the wrong types fails with ClassCastException at the first
 * cast.
 */
package app.config

import ru.zendetec.pinterest.downloader.R
import android.app.Activity
import android.content.Context
import android.graphics.Point
import androidx.collection.LongSparseArray
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import render.ItemViewHolder as RenderHost
import app.gallery.ListUpdateAction as ViewBinder
import app.binding.ButtonListBinding
import app.binding.ImageLoadingBinding
import app.binding.ScrollButtonBinding
import app.binding.VideoItemBinding
import coroutines.CoroutineLauncher
import app.bridge2.DownloadDaoImpl
import app.bridge2.DownloadInfoDaoImpl
import app.bridge2.RecordInsertAdapter as InsertAdapter
import app.bridge2.MediaDaoImpl
import app.bridge2.PostDaoImpl
import app.bridge2.PostQueryDaoImpl
import app.dialog.BaseAlertDialog
import app.dialog.RetryDialog
import app.diff.BaseItem
import app.diff.BaseMediaItem
import app.diff.MediaItem2
import app.download5.SuspendTaskLambda
import kotlin.jvm.functions.Function0 as UpdateCallback
import app.download6.MediaEventHandler as MediaEventRouter
import app.download6.MediaViewerFragment
import app.downloader.coroutines.MultiBlockCoroutine
import entity.DownloadInfoEntity as DownloadEntity
import entity.MediaEntity as DownloadMediaEntity
import entity.DownloadEntity as DownloadRow
import entity.PostEntity as IdTriple
import entity.DownloadPostInfoEntity as MediaEntity
import entity.PostInfoEntity as PostEntity
import app.errors2.ErrorAction
import app.onboarding.PagerCallbackLambda
import app.onboarding.PagerActionLambda as MediaViewerAction
import diff.DiffRunner as ListOuter
import app.mainscreen.MainFragment
import app.mainscreen.StateCollector
import app.media3.NetworkMediaResource
import app.permission.AppUpdateChecker
import app.post.model.PostItem
import app.relations.DownloadRecord
import app.relations.DownloadRecordWithMedia
import app.relations.ResultInfo
import app.scheduler.DelayedTaskHandler
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.social.MediaItemsInfo
import app.tasks.DelayedTask
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hc
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import org.zaldetra.sdk.ads.banner.render.AdRendererImpl
import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity
import ru.zendetec.pinterest.downloader.screens.view.timer.TimerTextView

/**
 * One [Function1] shared by several call sites; [handlerId] selects the handler
 * that runs with [target] and [argument].
 */
class ActionDispatcher(
    val handlerId: Int,
    val target: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * Handlers that only act return Unit, while the query, insert and delegating handlers return a
     * value. Any handlerId above 28 falls to the else branch, so an unknown number is not rejected
     * here; it either fails on that branch's casts or runs it.
     */
    override fun invoke(value: Any?): Any? {
        return when (handlerId) {
            0 -> {
                val listUpdateAction = target as PagerCallbackLambda
                val mediaViewerAction = argument as MediaViewerAction
                val holder = value as RenderHost
                // The binding wraps the holder's existing view, so the layout must match
                // ButtonListBinding.
                val binding = ButtonListBinding.bind(holder.rootView)
                holder.bind(ViewBinder(listUpdateAction, binding, holder, mediaViewerAction))
                Unit
            }
            1 -> {
                val binding = target as ScrollButtonBinding
                val mediaViewerAction = argument as MediaViewerAction
                // setOnClickListener replaces any earlier listener, so calling this again does not
                // stack listeners on the button.
                binding.button.setOnClickListener(ClickListener(mediaViewerAction, 0))
                Unit
            }
            2 -> {
                val keySerializer = target as KSerializer<*>
                val valueSerializer = argument as KSerializer<*>
                val builder = value as ClassSerialDescriptorBuilder
                // Elements are added key first and value second, so the descriptor's element index
                // is 0 for key and 1 for value; code that reads this descriptor by index depends
                // on that order.
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val dialogRef = target as Ref.ObjectRef<BaseAlertDialog?>
                val activity = argument as MainActivity
                // A dialog is created only while the reference is empty, so repeated errors do not
                // stack copies while one dialog is held. The same reference is also handed to the
                // dialog through j0_2.
                if (dialogRef.element == null) {
                    val dialog: BaseAlertDialog = RetryDialog(activity, R.string.error_try_again, j0_2(dialogRef, 1), 4)
                    dialogRef.element = dialog
                    dialog.show()
                }
                Unit
            }
            4 -> {
                val activity = target as MainActivity
                val downloadInfo = argument as DownloadInfo
                val confirmed = value as Boolean
                val downloadViewModel = activity.viewModel
                // Exactly one path runs per answer. A true answer posts the captured download to
                // resultEvents, and a false one passes dismissEvent to f.n instead.
                if (confirmed) {
                    downloadViewModel.resultEvents.post(downloadInfo)
                } else {
                    com.bumptech.glide.f.n(downloadViewModel.dismissEvent)
                }
                Unit
            }
            5 -> {
                val appUpdateChecker = target as AppUpdateChecker
                val callback = argument as UpdateCallback<*>
                val appUpdateInfo = value as AppUpdateInfo
                // UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                if (appUpdateInfo.updateAvailability() == 3) {
                    // Because the info is stored before the callback runs, anything the callback
                    // reads from the checker already sees this info. Any other availability value
                    // leaves both the field and the callback untouched.
                    appUpdateChecker.updateInfo = appUpdateInfo
                    callback.invoke()
                }
                Unit
            }
            6 -> {
                val appUpdateChecker = target as AppUpdateChecker
                val callback = argument as UpdateCallback<*>
                val appUpdateInfo = value as AppUpdateInfo
                // UpdateAvailability.UPDATE_AVAILABLE
                if (appUpdateInfo.updateAvailability() == 2) {
                    // Handlers 5 and 6 differ only in the availability value they accept.
                    appUpdateChecker.updateInfo = appUpdateInfo
                    callback.invoke()
                }
                Unit
            }
            7 -> AdRendererImpl.a(target as AdRendererImpl, argument as Activity, value as Activity)
            8 -> AdRendererImpl.e(target as AdRendererImpl, argument as Function0<*>, value as Point)
            9 -> {
                val fragment = target as MediaViewerFragment
                val listOuter = argument as ListOuter
                val output = value as MediaItemsInfo
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // Launching in the view lifecycle scope cancels the coroutine when the fragment's
                // view is destroyed, so the task does not outlive the view.
                CoroutineLauncher.launch(
                    viewLifecycleOwner.lifecycleScope, null, null,
                    SuspendTaskLambda(listOuter, fragment, output, 3) as suspend CoroutineScope.() -> Unit, 3
                )
                Unit
            }
            10 -> {
                val dao = target as DownloadDaoImpl
                val downloadId = argument as String?
                val connection = value as SQLiteConnection
                // The same statement is read in two passes. The first pass collects foreign keys,
                // the loaders then fetch the related rows in bulk, and the second pass builds the
                // results. This avoids one extra query per row.
                val statement = connection.prepare("SELECT * FROM Download WHERE downloadId = ?")
                try {
                    // A null downloadId binds SQL NULL, and "= NULL" matches no row in SQLite, so
                    // that case returns an empty list.
                    if (downloadId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, downloadId)
                    }
                    // Each lookup throws if the result lacks that column name, before any row is
                    // read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val urlIndex = getColumnIndexOrThrow(statement, "url")
                    val downloadIdIndex = getColumnIndexOrThrow(statement, "downloadId")
                    val dateCreatedIndex = getColumnIndexOrThrow(statement, "dateCreated")
                    val downloadInfoIdIndex = getColumnIndexOrThrow(statement, "downloadInfoId")
                    val postInfoIdIndex = getColumnIndexOrThrow(statement, "postInfoId")
                    val postIdIndex = getColumnIndexOrThrow(statement, "postId")
                    val downloadEntities = LongSparseArray<DownloadEntity?>()
                    val postEntities = LongSparseArray<PostEntity?>()
                    val records = LongSparseArray<DownloadRecord?>()
                    // Keys are put with null placeholders. LongSparseArray keeps one entry per
                    // key, so rows that share an id cause one lookup, and a NULL id adds nothing.
                    // Example: downloadInfoId values 5, 5 and NULL leave the single key 5.
                    while (statement.step()) {
                        val downloadInfoId: Long? =
                            if (statement.isNull(downloadInfoIdIndex)) null else statement.getLong(downloadInfoIdIndex)
                        if (downloadInfoId != null) {
                            downloadEntities.put(downloadInfoId, null)
                        }
                        val postInfoId: Long? =
                            if (statement.isNull(postInfoIdIndex)) null else statement.getLong(postInfoIdIndex)
                        if (postInfoId != null) {
                            postEntities.put(postInfoId, null)
                        }
                        val postId: Long? =
                            if (statement.isNull(postIdIndex)) null else statement.getLong(postIdIndex)
                        if (postId != null) {
                            records.put(postId, null)
                        }
                    }
                    // reset rewinds the statement so that the second loop sees the same rows
                    // again. The loaders fill the placeholder maps in between, so they must run
                    // before the second pass reads the maps.
                    statement.reset()
                    dao.loadDownloadInfos(connection, downloadEntities)
                    dao.loadPostInfos(connection, postEntities)
                    dao.loadPostRelations(connection, records)
                    val list = ArrayList<DownloadRecordWithMedia>()
                    while (statement.step()) {
                        val row = DownloadRow(
                            statement.getLong(idIndex),
                            statement.getText(urlIndex),
                            statement.getText(downloadIdIndex),
                            statement.getLong(dateCreatedIndex),
                            if (statement.isNull(downloadInfoIdIndex)) null else statement.getLong(downloadInfoIdIndex),
                            if (statement.isNull(postInfoIdIndex)) null else statement.getLong(postInfoIdIndex),
                            if (statement.isNull(postIdIndex)) null else statement.getLong(postIdIndex)
                        )
                        val downloadInfoId: Long? =
                            if (statement.isNull(downloadInfoIdIndex)) null else statement.getLong(downloadInfoIdIndex)
                        // Either a NULL foreign key or a key the loader left unfilled gives a null
                        // relation in the result.
                        val downloadEntity = if (downloadInfoId != null) downloadEntities.get(downloadInfoId) else null
                        val postInfoId: Long? =
                            if (statement.isNull(postInfoIdIndex)) null else statement.getLong(postInfoIdIndex)
                        val postEntity = if (postInfoId != null) postEntities.get(postInfoId) else null
                        val postId: Long? =
                            if (statement.isNull(postIdIndex)) null else statement.getLong(postIdIndex)
                        val record = if (postId != null) records.get(postId) else null
                        list.add(DownloadRecordWithMedia(row, downloadEntity, postEntity, record))
                    }
                    // This return exits invoke, and the finally block still runs, so the statement
                    // is closed both on success and on any exception.
                    return list
                } finally {
                    statement.close()
                }
            }
            // Inserts the row through the DAO's insert adapter on the caller's connection.
            // Whatever insertAndReturnId gives becomes the return value of invoke.
            11 -> {
                val dao = target as DownloadDaoImpl
                val row = argument as DownloadRow
                val connection = value as SQLiteConnection
                (dao.insertAdapter as InsertAdapter).insertAndReturnId(connection, row)
            }
            12 -> {
                val dao = target as DownloadDaoImpl
                val resultInfo = argument as ResultInfo
                // The download row is deleted first. Each non-null related id then gets its own
                // blocking database call, and postId alone triggers two. A null id skips its call.
                dao.deleteById(resultInfo.id)
                val roomDatabase = dao.database as RoomDatabase
                val postId = resultInfo.postId
                if (postId != null) {
                    performBlocking(roomDatabase, false, true, androidx.room.support.c(postId, 8))
                    performBlocking(roomDatabase, false, true, androidx.room.support.c(postId, 5))
                }
                val downloadInfoId = resultInfo.downloadInfoId
                if (downloadInfoId != null) {
                    performBlocking(roomDatabase, false, true, androidx.room.support.c(downloadInfoId, 4))
                }
                val postInfoId = resultInfo.postInfoId
                if (postInfoId != null) {
                    performBlocking(roomDatabase, false, true, androidx.room.support.c(postInfoId, 7))
                }
                val mediaId = resultInfo.mediaId
                if (mediaId != null) {
                    performBlocking(roomDatabase, false, true, androidx.room.support.c(mediaId, 3))
                }
                Unit
            }
            13 -> {
                val dao = target as DownloadInfoDaoImpl
                val downloadEntity = argument as DownloadEntity
                val connection = value as SQLiteConnection
                (dao.insertAdapter as InsertAdapter).insertAndReturnId(connection, downloadEntity)
            }
            14 -> {
                val dao = target as MediaDaoImpl
                val mediaEntity = argument as DownloadMediaEntity
                val connection = value as SQLiteConnection
                (dao.insertAdapter as InsertAdapter).insertAndReturnId(connection, mediaEntity)
            }
            15 -> {
                val dao = target as PostDaoImpl
                val downloadRecord = argument as DownloadRecord
                // If postEntity is missing, !! throws NullPointerException before anything is
                // inserted. A missing mediaEntity is checked further down and throws only after
                // the post info row has already been written.
                val postEntity = downloadRecord.postEntity!!
                val roomDatabase = dao.database as RoomDatabase
                val postInfoId = performBlocking(roomDatabase, false, true, ActionDispatcher(17, dao, postEntity)) as Long
                val mediaEntity = downloadRecord.mediaEntity!!
                val mediaId = performBlocking(roomDatabase, false, true, ActionDispatcher(18, dao, mediaEntity)) as Long
                // The link row needs both new ids, so it is inserted last. Its own id is passed as
                // 0 and replaced by the id that handler 16 returns. Example: ids 7 and 9 from the
                // first two inserts give IdTriple(0, 7, 9), and a returned id of 3 gives
                // IdTriple(3, 7, 9).
                val newIds = IdTriple(0L, postInfoId, mediaId)
                val id = performBlocking(roomDatabase, false, true, ActionDispatcher(16, dao, newIds)) as Long
                // The result carries copies of both entities carrying their new ids, and the
                // record that was passed in is left unchanged.
                DownloadRecord(
                    IdTriple(id, postInfoId, mediaId),
                    postEntity.copy(id = postInfoId),
                    mediaEntity.copy(id = mediaId)
                )
            }
            // Handlers 16 to 18 are the insert blocks that handler 15 runs. Each one returns the
            // new row id, which handler 15 casts to Long.
            16 -> {
                val dao = target as PostDaoImpl
                val ids = argument as IdTriple
                val connection = value as SQLiteConnection
                (dao.postAdapter as InsertAdapter).insertAndReturnId(connection, ids)
            }
            17 -> {
                val dao = target as PostDaoImpl
                val postEntity = argument as PostEntity
                val connection = value as SQLiteConnection
                (dao.postInfoAdapter as InsertAdapter).insertAndReturnId(connection, postEntity)
            }
            18 -> {
                val dao = target as PostDaoImpl
                val mediaEntity = argument as MediaEntity
                val connection = value as SQLiteConnection
                (dao.downloadPostInfoAdapter as InsertAdapter).insertAndReturnId(connection, mediaEntity)
            }
            19 -> {
                val queryDao = target as PostQueryDaoImpl
                val roomRawQuery = argument as RoomRawQuery
                val connection = value as SQLiteConnection
                val postDao = queryDao.postDao
                // The raw query must select id, postInfoId and downloadPostInfoId, or the column
                // lookups below throw. Its binding function fills the statement's parameters
                // before the first step.
                val statement = connection.prepare(roomRawQuery.sql)
                roomRawQuery.getBindingFunction().invoke(statement)
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val postInfoIdIndex = getColumnIndexOrThrow(statement, "postInfoId")
                    val downloadPostInfoIdIndex = getColumnIndexOrThrow(statement, "downloadPostInfoId")
                    val postEntities = LongSparseArray<PostEntity?>()
                    val mediaEntities = LongSparseArray<MediaEntity?>()
                    while (statement.step()) {
                        // Unlike handler 10, this pass makes no NULL checks. Duplicate ids
                        // collapse into a single key each.
                        postEntities.put(statement.getLong(postInfoIdIndex), null)
                        mediaEntities.put(statement.getLong(downloadPostInfoIdIndex), null)
                    }
                    statement.reset()
                    postDao.loadPostInfos(connection, postEntities)
                    postDao.loadDownloadPostInfos(connection, mediaEntities)
                    val list = ArrayList<DownloadRecord>()
                    while (statement.step()) {
                        val ids = IdTriple(
                            statement.getLong(idIndex),
                            statement.getLong(postInfoIdIndex),
                            statement.getLong(downloadPostInfoIdIndex)
                        )
                        // If the loaders left a key unfilled, the record gets a null entity for
                        // it.
                        val postEntity = postEntities.get(statement.getLong(postInfoIdIndex))
                        val mediaEntity = mediaEntities.get(statement.getLong(downloadPostInfoIdIndex))
                        list.add(DownloadRecord(ids, postEntity, mediaEntity))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            20 -> {
                val onAction = target as androidx.compose.runtime.snapshots.h
                val holder = argument as RenderHost
                val errorAction = value as ErrorAction
                // The error action is paired with the holder's item at the time of the event, not
                // the item it held at bind time.
                onAction.invoke(errorAction, holder.getItem())
                Unit
            }
            21 -> {
                val eventRouter = target as MediaEventRouter
                val recycleRouter = argument as MediaEventRouter
                val holder = value as RenderHost
                val binding = VideoItemBinding.bind(holder.rootView)
                val mediaItem2 = app.diff.SourceWrapper(binding)
                // The binder and the recycle callback share the same mediaItem2 instance, so the
                // recycle router receives exactly the object that was bound for this holder.
                holder.bind(ViewBinder(binding, holder, eventRouter, mediaItem2, 2))
                holder.onRecycled { recycleRouter.invoke(mediaItem2) }
                Unit
            }
            22 -> {
                val holder = target as RenderHost
                val binding = argument as ImageLoadingBinding
                val visible = value as Boolean
                // Only network media toggles imageTwo, where 0 is View.VISIBLE and 8 is View.GONE.
                // For any other media kind its visibility stays as it was.
                if ((holder.getItem() as BaseMediaItem).media is NetworkMediaResource) {
                    binding.imageTwo.setVisibility(if (visible) 0 else 8)
                }
                Unit
            }
            23 -> {
                val view = target as TimerTextView
                val context = argument as Context
                val millis = value as Long
                // Each unit is the remainder left after the larger units. Example: 90061000 ms
                // gives 1 day, 25 h % 24 = 1 hour, 1501 min % 60 = 1 minute and 90061 s % 60 = 1
                // second. A negative input gives negative parts.
                val days = millis / 86400000
                val hours = millis / 3600000 % 24
                val minutes = millis / 60000 % 60
                val seconds = millis / 1000 % 60
                // The format string receives four Long arguments in the order days, hours,
                // minutes, seconds. This String.format overload formats with the default locale.
                val string = context.getString(R.string.timer_format)
                view.text = String.format(string, days, hours, minutes, seconds)
                Unit
            }
            24 -> {
                val taskHandler = target as DelayedTaskHandler
                val task = argument as DelayedTask
                // Only pending posts of this task object are removed; a run that has already
                // started keeps going.
                taskHandler.handler.removeCallbacks(task)
                Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val jobRef = target as Ref.ObjectRef<Job?>
                val mainFragment = argument as MainFragment
                // Cancelling the previous job first means at most one collector started through
                // this reference is running. The new job is stored so that the next call can
                // cancel it.
                val job = jobRef.element
                job?.cancel(null)
                jobRef.element = CoroutineLauncher.launch(
                    mainFragment.lifecycleScope, null, null,
                    StateCollector(mainFragment, null, 0), 3
                )
                Unit
            }
            26 -> {
                val mainFragment = target as MainFragment
                val url = argument as String
                val confirmed = value as Boolean
                val mainViewModel = mainFragment.viewModel
                // Works like handler 4, using the fragment's view model and a URL in place of a
                // download.
                if (confirmed) {
                    mainViewModel.openUrlEvent.post(url)
                } else {
                    com.bumptech.glide.f.n(mainViewModel.closeEvent)
                }
                Unit
            }
            27 -> {
                val mainFragment = target as MainFragment
                val postItem = argument as PostItem
                val confirmed = value as Boolean
                val mainViewModel = mainFragment.viewModel
                // On confirmation the work runs in viewModelScope, so it is cancelled when the
                // view model is cleared, not when the fragment goes away.
                if (confirmed) {
                    CoroutineLauncher.launch(
                        mainViewModel.viewModelScope, null, null,
                        MultiBlockCoroutine(mainViewModel, postItem, null, 24) as suspend CoroutineScope.() -> Unit, 3
                    )
                } else {
                    com.bumptech.glide.f.n(mainViewModel.closeEvent)
                }
                Unit
            }
            28 -> Hc.a(target as Hc, argument as AdMetaInfo, value as InMobiNative)
            else -> Hc.a(target as Hc, argument as InMobiAdRequestStatus, value as InMobiNative)
        }
    }
}
