package androidx.compose.runtime.snapshots;

import androidx.lifecycle.ViewModelKt;

import app.ads.coroutines.AdBatchLoader;
import app.ads.coroutines.BaseMediaSelectionFragment;
import app.gallery.SelectionMediaItem;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import model.selection.SelectionMedia;

/**
 * Two-argument callbacks merged by R8; kind picks the owner's action. Kind 1: a gallery item's check
 * box (checked, adapter position) marks the item and recounts the selection. Kind 14: a failed download's
 * action button (item, action) raises the downloads view model's matching event.
 */
public final class h implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public h(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 1: {
                AdBatchLoader vm = (AdBatchLoader) ((BaseMediaSelectionFragment) owner).obtainViewModel();
                SelectionMedia media = (SelectionMedia) vm.resultState.current();
                // A holder no longer bound reports position -1, which marks nothing.
                SelectionMediaItem item = (SelectionMediaItem) CollectionsKt.getOrNull(media.getItems(), (Integer) second);
                if (item != null) {
                    item.setSelected((Boolean) first);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, (scope, continuation) -> AdBatchLoader.run(vm, continuation), 3);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                app.downloads.ui.CacheViewModel vm = ((app.downloads.ui.DownloadsFragment) owner).getViewModel();
                app.downloads.items.ErrorItem item = (app.downloads.items.ErrorItem) first;
                switch ((app.errors2.ErrorAction) second) {
                    case AUTHORIZATION: vm.getAuthorizationEvent().update(Unit.INSTANCE); break;
                    case REPORT_ERROR: vm.getReportErrorEvent().update(Unit.INSTANCE); break;
                    case REAUTHORIZATION: vm.getReauthorizationEvent().update(Unit.INSTANCE); break;
                    case RETRY: vm.getRetriesA().update(item.getUrl()); break;
                    case OPEN_PINTEREST: vm.getOpenPinterestEvent().update(vm.getPinterestIntentProvider().create()); break;
                    default: if (item.throwable != null) vm.getPageB().update(item.throwable);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("h kind " + kind);
        }
    }
}
