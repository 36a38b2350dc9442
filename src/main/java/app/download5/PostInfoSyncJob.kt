/*
 * Watches the PostInfo, DownloadPostInfo and Post tables through a Room flow and maps each emitted
 * list to a snapshot for the view model's store. syncPostInfos initializes the view model, starts
 * collection, then may refresh.
 */
package app.download5

import androidx.room.coroutines.FlowUtil
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.m
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.j
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x0_2
import config.SyncConfig
import database.PostInfoDaoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import mapper.PostInfoMapper
import sm.z_2
import vm.p_2
import zm.d

class PostInfoSyncJob(
  private val viewModel: PostInfoViewModel,
) {
  suspend fun syncPostInfos(scope: CoroutineScope) {
    PostInfoViewModel.initialize(viewModel, scope)
    val dao = viewModel.repository.dao as PostInfoDaoImpl
    // Room re-runs the query on any change to the three named tables; false means it runs outside
    // a transaction.
    val flow: Flow<*> = FlowUtil.createFlow(
      dao.db,
      false,
      arrayOf("PostInfo", "DownloadPostInfo", "Post"),
      x0_2(dao, 23),
    )
    // Each emitted list goes to handleInfos, collected in the given scope
    p_2.B(j(m(flow, 4), this::handleInfos, 3), scope)

    // The refresh is requested only after collection is set up, and is skipped when
    // SyncConfig.skipRefresh is true.
    if (!SyncConfig.skipRefresh) {
      PostInfoViewModel.refresh(viewModel)
    }
  }

  suspend fun handleInfos(infos: List<*>) {
    val store = viewModel.store
    // An inactive store gets no direct submit; the snapshot goes to z_2.T with the view model
    // instead.
    if (store.isActive) {
      store.submit(PostInfoMapper.toSnapshot(infos))
    } else {
      val snapshot = PostInfoMapper.toSnapshot(infos)
      z_2.T(e(snapshot, viewModel, null, 6), d.c)
    }
  }
}
