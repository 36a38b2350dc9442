/*
 * Shows media pages in a horizontal pager and ties the download view model to the screen.
 * setupViews wires the pager and the three buttons. bindObservers then subscribes each view-model
 * stream to a handler object whose integer kind picks the reaction, so most screen changes start
 * in the view model. The class itself keeps the lifecycle work: the video players held in
 * pageHolders are paused on pause or hide and released when the view is destroyed, each time under
 * a lock on that list.
 */
package app.download6

import ru.zendetec.pinterest.downloader.R
import app.util.ViewChains
import render.RenderItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.FragmentHost
import app.base.WebViewHost
import app.dialog.ConfirmDialog
import app.diff.SourceWrapper
import app.permission.StoragePermissionHelper
import ru.zendetec.pinterest.downloader.databinding.FragmentMediaViewerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.gone

class MediaViewerFragment : WebViewHost<DownloadViewModel>() {

    override val layoutId: Int = R.layout.fragment_media_viewer

    /** Привязка вьюера медиа. */
    val binding: FragmentMediaViewerBinding by com.bumptech.glide.f.H(1, this, FragmentMediaViewerBinding::class.java)

    /** View-модель загрузки контента. */
    val viewModel: DownloadViewModel by viewModels(factoryProducer = { MediaDeferredProvider(this, 0).invoke() as ViewModelProvider.Factory })

    /**
     * Created on first use. setupViews attaches it to the pager and the pages observer fills it,
     * and because both go through this one lazy instance they reach the same adapter.
     */
    val viewerTabsDelegate = lazy { MediaDeferredProvider(this, 1).invoke() as ModelAdapter<Any, RenderItem> }

    /** Запрос разрешения на доступ к хранилищу. */
    val storagePermissionHelper = lazy(org.zaldetra.sdk.ads.banner.f(29))

    /** Загрузчик. */
    val downloaderDelegate = lazy(org.zaldetra.sdk.ads.banner.f(20))

    /**
     * Each holder carries a video player. pauseAllPages and onDestroyView lock this list while
     * walking it, so other code that changes it should take the same lock.
     */
    @JvmField val pageHolders = ArrayList<SourceWrapper>()

    fun showMessage(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    override fun setupViews() {
        (storagePermissionHelper.value as StoragePermissionHelper).registerLauncher(this)

        binding.apply {
            toolbar.gone()
            blurView.gone()

            viewPager.apply {
                adapter = ViewChains.linkAll(viewerTabsDelegate.value)
                // Keeps one page on each side of the current one built, so neighbouring media are
                // ready when swiped to.
                offscreenPageLimit = 1

                (getChildAt(0) as RecyclerView).apply {
                    setItemViewCacheSize(-1)
                }

                registerOnPageChangeCallback(MediaPageChangeListener(this@MediaViewerFragment))
            }

            // One listener class serves all three buttons, and the second argument picks the
            // action (0 back, 1 share, 2 download).
            backButton.setOnClickListener(MediaActionClickListener(this@MediaViewerFragment, 0))
            shareButton.setOnClickListener(MediaActionClickListener(this@MediaViewerFragment, 1))
            downloadButton.setOnClickListener(MediaActionClickListener(this@MediaViewerFragment, 2))
        }
    }

    /**
     * The number given to ViewerEventHandler selects the branch that reacts, and that branch casts
     * the value to a fixed type, so pairing a stream with the wrong number throws
     * ClassCastException when it emits. For example, toolbarVisible must carry a Boolean for kind
     * 0, and blurEnabled uses 29, which falls into ViewerEventHandler's else branch.
     */
    override fun bindObservers() {
        viewModel.apply {
            observe(toolbarVisible, ViewerEventHandler(this@MediaViewerFragment, 0))
            observe(shadowVisible, ViewerEventHandler(this@MediaViewerFragment, 2))
            observe(loadingVisible, ViewerEventHandler(this@MediaViewerFragment, 14))
            // intercept turns the page models in it.media into adapter items, and setInternal
            // replaces the whole list with them.
            observe(pages) { viewerTabsDelegate.value.let { a -> a.setInternal(a.intercept(it.media), true, null) } }
            observe(tabUpdate, ViewerEventHandler(this@MediaViewerFragment, 24))
            observe(tabCount, ViewerEventHandler(this@MediaViewerFragment, 25))
            observe(tabVisible, ViewerEventHandler(this@MediaViewerFragment, 26))
            observe(headerUpdate, ViewerEventHandler(this@MediaViewerFragment, 27))
            observe(headerVisibility, ViewerEventHandler(this@MediaViewerFragment, 28))
            observe(blurEnabled, ViewerEventHandler(this@MediaViewerFragment, 29))
            observe(toolbarInvisible, ViewerEventHandler(this@MediaViewerFragment, 11))
            observeEvent(showChooseLangDialog, ViewerEventHandler(this@MediaViewerFragment, 22))
            observeEvent(adRemoved, MediaEventHandler(this@MediaViewerFragment, 0))
            observeEvent(state, MediaEventHandler(this@MediaViewerFragment, 3))
            observe(viewModelState, MediaEventHandler(this@MediaViewerFragment, 5))
            observeEvent(back, MediaEventHandler(this@MediaViewerFragment, 6))
            observeEvent(cancel, MediaEventHandler(this@MediaViewerFragment, 7))
            // The menu's delete all, once confirmed: PendingPruneJob deletes every page and the
            // download, then closes the viewer.
            observeEvent(deleteAllConfirmEvent) { ConfirmDialog(requireContext()) { viewModelScope.launch(Dispatchers.IO) { PendingPruneJob(viewModel).run() } }.show() }
            observeEvent(destroy, org.zaldetra.unityads.impl.e(11))
            observeEvent(end, MediaEventHandler(this@MediaViewerFragment, 8))
            observeEvent(copy, ViewerEventHandler(this@MediaViewerFragment, 1))
            // link!! throws NullPointerException if the event arrives while link is null.
            observeEvent(openOriginalEvent) { FragmentHost.openLink(requireContext(), link!!) }
            observeEvent(pageLoading, ViewerEventHandler(this@MediaViewerFragment, 3))
            observeEvent(downloadStarted, ViewerEventHandler(this@MediaViewerFragment, 4))
            observeEvent(downloadComplete, ViewerEventHandler(this@MediaViewerFragment, 5))
            observeEvent(resetLinkDownload, ViewerEventHandler(this@MediaViewerFragment, 6))
            observeEvent(pageLoadingError, ViewerEventHandler(this@MediaViewerFragment, 7))
            observeEvent(downloadCanceled, ViewerEventHandler(this@MediaViewerFragment, 8))
            observeEvent(requestShareLink, ViewerEventHandler(this@MediaViewerFragment, 9))
            observeEvent(requestShare, ViewerEventHandler(this@MediaViewerFragment, 10))
            observeEvent(requestFullView, ViewerEventHandler(this@MediaViewerFragment, 12))
            observeEvent(requestAlreadyDown, ViewerEventHandler(this@MediaViewerFragment, 13))
            observeEvent(requestToast, ViewerEventHandler(this@MediaViewerFragment, 15))
            observe(viewpagerHeight, ViewerEventHandler(this@MediaViewerFragment, 16))
            observeEvent(requestPostInfo, ViewerEventHandler(this@MediaViewerFragment, 17))
            observeEvent(requestBackToInput, ViewerEventHandler(this@MediaViewerFragment, 18))
            observeEvent(requestShareText, ViewerEventHandler(this@MediaViewerFragment, 19))
            observeEvent(requestPermission, ViewerEventHandler(this@MediaViewerFragment, 20))
            observeEvent(storagePermissionDenied, ViewerEventHandler(this@MediaViewerFragment, 21))
            observeEvent(requestDownload, ViewerEventHandler(this@MediaViewerFragment, 23))
        }
    }

    override fun onBackPressed() {
        // The back press is not handled here; viewModel.back is passed on, and the back observer
        // (MediaEventHandler kind 6) carries the response.
        com.bumptech.glide.f.n(viewModel.back)
    }

    override fun onPause() {
        pauseAllPages()

        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            // While hidden, the container drops its background. When shown again it takes the
            // theme's windowBackground resource, and with no context window stays null and the
            // background is left as it is.
            binding.container.background = null
        } else {
            val window = context?.let { com.bumptech.glide.f.C(android.R.attr.windowBackground, it).resourceId }
            if (window != null) {
                binding.container.setBackgroundResource(window)
            }
        }

        if (hidden) {
            // Hiding a fragment does not run onPause, so playback is paused here as well.
            pauseAllPages()
        }

        super.onHiddenChanged(hidden)
    }

    fun pauseAllPages() {
        synchronized(pageHolders) {
            pageHolders.forEach { holder -> holder.source.videoPlayer.pausePlayer() }
        }
    }

    override fun onDestroyView() {
        synchronized(pageHolders) {
            // Players are released before super.onDestroyView, but pageHolders is not cleared
            // here, so later use of these holders meets released players.
            pageHolders.forEach { holder -> holder.source.videoPlayer.releasePlayer() }
        }

        super.onDestroyView()
    }

    companion object
}
