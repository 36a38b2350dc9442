/*
 * Function0 that does one of four things for MediaViewerFragment, picked by the type code: 0
 * returns a new MediaViewModelFactory, 1 builds the media pager adapter, 2 posts a back event, and
 * any other code launches StateDispatchJob 0. Nothing is cached, so every invoke call repeats its
 * branch and builds new objects.
 */
package app.download6;

import ru.zendetec.pinterest.downloader.R;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import adapter.AdapterFactory;
import handlers.ItemClickHandler;
import coroutines.CoroutineLauncher;
import app.diff.ListWrapperFactory;
import pages.PageBinder;
import app.diff.TypeMatcher;
import render.RenderConfig;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaDeferredProvider implements Function0 {
    public final int type;
    public final MediaViewerFragment fragment;

    public MediaDeferredProvider(MediaViewerFragment mediaViewerFragment, int i) {
        this.type = i;
        this.fragment = mediaViewerFragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MediaViewerFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                MediaViewerFragment.Companion companion = MediaViewerFragment.Companion;
                result = new MediaViewModelFactory(this$0);
                break;
            case 1:
                MediaViewerFragment.Companion companion2 = MediaViewerFragment.Companion;
                FragmentActivity activity = this$0.requireActivity();
                // These handlers add and remove SourceWrapper page holders in the fragment's
                // pageHolders list under its lock. They reach the adapter through the click
                // handler of the video config.
                MediaEventHandler pageAddedHandler = new MediaEventHandler(this$0, 2);
                MediaEventHandler pageRemovedHandler = new MediaEventHandler(this$0, 4);
                androidx.compose.runtime.snapshots.h snapshotCallback = new androidx.compose.runtime.snapshots.h(this$0, 7);
                org.zaldetra.unityads.impl.e mediaBinding = new org.zaldetra.unityads.impl.e(18);
                PageBinder pageBinder = new PageBinder(activity, 0);
                ListWrapperFactory listWrapperFactory = ListWrapperFactory.WRAP_SINGLE;
                // Image pages use MEDIA_MATCHER with single-item wrapping and are bound through a
                // PageBinder on the hosting activity.
                RenderConfig renderConfig = new RenderConfig(R.layout.item_media_image, R.id.itemMediaImage, TypeMatcher.MEDIA_MATCHER, listWrapperFactory, mediaBinding, pageBinder);
                org.zaldetra.unityads.impl.e resourceBinding = new org.zaldetra.unityads.impl.e(20);
                ItemClickHandler clickHandler = new ItemClickHandler(21, pageAddedHandler, pageRemovedHandler);
                ListWrapperFactory listWrapperFactory2 = ListWrapperFactory.WRAP_MAP;
                // Video pages use RESOURCE_MATCHER with map wrapping, and their click handler
                // carries the add and remove handlers above.
                RenderConfig renderConfig2 = new RenderConfig(R.layout.item_media_video, R.id.itemMediaVideo, TypeMatcher.RESOURCE_MATCHER, listWrapperFactory2, resourceBinding, clickHandler);
                org.zaldetra.unityads.impl.e itemBinding = new org.zaldetra.unityads.impl.e(19);
                x0_2 renderCallback = new x0_2(snapshotCallback, 24);
                ListWrapperFactory listWrapperFactory3 = ListWrapperFactory.WRAP_LIST;
                // The three configs go to AdapterFactory.create in the order image, video, error.
                // The error layout uses ITEM_MATCHER, list wrapping and a render callback built
                // around the snapshot callback.
                result = AdapterFactory.create(renderConfig, renderConfig2, new RenderConfig(R.layout.item_media_error, R.id.itemMediaError, TypeMatcher.ITEM_MATCHER, listWrapperFactory3, itemBinding, renderCallback));
                break;
            case 2:
                MediaViewerFragment.Companion companion3 = MediaViewerFragment.Companion;
                // Returns Unit after posting, so callers get a non-null result from every branch.
                this$0.getViewModel().getBackEvent().post(unit);
                result = unit;
                break;
            default:
                MediaViewerFragment.Companion companion4 = MediaViewerFragment.Companion;
                DownloadViewModel viewModel = this$0.getViewModel();
                // MediaEventHandler code 7 hands a provider with code 3 to its ConfirmDialog,
                // which leads here.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new StateDispatchJob(0, viewModel).run(continuation), 3);
                result = unit;
                break;
        }
        return result;
    }
}
