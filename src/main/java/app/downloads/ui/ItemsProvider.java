/*
 * Supplies objects that DownloadsFragment builds on demand: each invoke creates a new object for
 * its kind rather than caching one, so a caller that needs a single adapter or factory has to keep
 * the result. For the media list it creates one ActionDispatcher per row action, 8 to 11, and
 * shares those four instances across the video, slideshow, image, text and audio row
 * configurations. Each configuration pairs a layout, a root view id, an icon, an item kind, an
 * IndexedFunction and a binder, and AdapterFactory turns them into one adapter.
 */
package app.downloads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.DispatchingFunction1;
import app.callbacks.IndexedFunction;
import adapter.AdapterFactory;
import app.post.diff.ItemIcon;
import app.post.diff.ItemKind;
import app.post.diff.MediaBinder;
import app.post.diff.VideoBinder;
import render.RenderConfig;

import ru.zendetec.pinterest.downloader.R;

/**
 * kind chooses what invoke yields: 0 gives a new ViewModelFactory, 1 acts on confirmEvent and
 * returns Unit, 2 gives the adapter of the worker rows, and any other value gives the adapter of
 * the five media row types.
 */
public final class ItemsProvider implements Function0 {
    public final int kind;
    public final DownloadsFragment fragment;

    public ItemsProvider(DownloadsFragment downloadsFragment, int i) {
        this.kind = i;
        this.fragment = downloadsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DownloadsFragment downloadsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                DownloadsFragment.sharedConfig.getClass();
                // The factory keeps the fragment and reads its context only when create is called.
                return new ViewModelFactory(downloadsFragment);
            case 1:
                DownloadsFragment.sharedConfig.getClass();
                // ActionDispatcher action 3 supplies this branch as the ConfirmDialog2 callback.
                com.bumptech.glide.f.n(downloadsFragment.getViewModel().getConfirmEvent());
                return Unit.INSTANCE;
            case 2:
                DownloadsFragment.sharedConfig.getClass();
                // The view model's onWorkerCancelClick, bound to it.
                CacheViewModel cancelTarget = downloadsFragment.getViewModel();
                kotlin.jvm.functions.Function1<app.downloads.items.WorkerInfoItem, Unit> workerCancelReference = item -> {
                    cancelTarget.onWorkerCancelClick(item);
                    return Unit.INSTANCE;
                };
                IndexedFunction workerFunction = new IndexedFunction(17);
                // DispatchingFunction1 wraps the cancel reference so it can act as the worker
                // row's binder in RenderConfig.
                DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(workerCancelReference, 16);
                return AdapterFactory.create(new RenderConfig(R.layout.item_downloads_worker, R.id.itemDownloadsWorker, ItemIcon.WORKER, ItemKind.WORKER, workerFunction, dispatchingFunction1));
            default:
                DownloadsFragment.sharedConfig.getClass();
                // Actions are: row tap (8), the string task (9), the item coroutine (10) and error
                // text (11); the same four instances are shared by every row type below.
                ActionDispatcher actionDispatcher = new ActionDispatcher(downloadsFragment, 8);
                ActionDispatcher actionDispatcher2 = new ActionDispatcher(downloadsFragment, 9);
                ActionDispatcher actionDispatcher3 = new ActionDispatcher(downloadsFragment, 10);
                ActionDispatcher actionDispatcher4 = new ActionDispatcher(downloadsFragment, 11);
                androidx.compose.runtime.snapshots.h callback = new androidx.compose.runtime.snapshots.h(downloadsFragment, 14);
                IndexedFunction indexedFunction = new IndexedFunction(15);
                // The video and slideshow binders both get 9, 10 and 8, and differ only in their
                // trailing int.
                VideoBinder videoBinder = new VideoBinder(actionDispatcher2, actionDispatcher3, actionDispatcher, 0);
                ItemKind itemKind = ItemKind.VIDEO;
                RenderConfig renderConfig = new RenderConfig(R.layout.item_downloads_video, R.id.itemDownloadsVideo, ItemIcon.VIDEO, itemKind, indexedFunction, videoBinder);
                IndexedFunction indexedFunction2 = new IndexedFunction(16);
                VideoBinder videoBinder2 = new VideoBinder(actionDispatcher2, actionDispatcher3, actionDispatcher, 1);
                ItemKind itemKind2 = ItemKind.SLIDESHOW;
                RenderConfig renderConfig2 = new RenderConfig(R.layout.item_downloads_video_slideshow, R.id.itemDownloadsVideoSlideshow, ItemIcon.SLIDESHOW, itemKind2, indexedFunction2, videoBinder2);
                IndexedFunction indexedFunction3 = new IndexedFunction(14);
                // Image and audio use MediaBinder with only 10 and 8, and are again told apart by
                // the trailing int.
                MediaBinder mediaBinder = new MediaBinder(actionDispatcher3, actionDispatcher, 1);
                ItemKind itemKind3 = ItemKind.IMAGE;
                RenderConfig renderConfig3 = new RenderConfig(R.layout.item_downloads_image, R.id.itemDownloadsImage, ItemIcon.IMAGE, itemKind3, indexedFunction3, mediaBinder);
                IndexedFunction indexedFunction4 = new IndexedFunction(13);
                // Only the text row gets 11, the error-text handler, along with the fragment-bound
                // callback built above.
                app.gallery.ListUpdateAction listUpdateAction = new app.gallery.ListUpdateAction(callback, actionDispatcher3, actionDispatcher4, actionDispatcher, 6);
                ItemKind itemKind4 = ItemKind.TEXT;
                RenderConfig renderConfig4 = new RenderConfig(R.layout.item_downloads_text, R.id.itemDownloadsText, ItemIcon.TEXT, itemKind4, indexedFunction4, listUpdateAction);
                IndexedFunction indexedFunction5 = new IndexedFunction(12);
                MediaBinder mediaBinder2 = new MediaBinder(actionDispatcher3, actionDispatcher, 0);
                ItemKind itemKind5 = ItemKind.AUDIO;
                // The configurations are passed in the order video, slideshow, image, text, audio.
                return AdapterFactory.create(renderConfig, renderConfig2, renderConfig3, renderConfig4, new RenderConfig(R.layout.item_downloads_audio, R.id.itemDownloadsAudio, ItemIcon.AUDIO, itemKind5, indexedFunction5, mediaBinder2));
        }
    }
}
