/*
 * Acts as a no-argument callback whose behaviour is chosen by kind. Kind 0 resets the fragment's
 * AdBatchLoader view model. Any other kind builds the media-card adapter, passing a click handler
 * and a kind-0 ContentFactory into the view definitions, so calling that factory later resets the
 * same view model.
 */
package app.ads.coroutines;

import ru.zendetec.pinterest.downloader.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import adapter.AdapterFactory;

import app.gallery.ItemTypeFilter;
import app.gallery.ItemWrapperFactory;

import render.RenderConfig;

public final class ContentFactory
        implements Function0 {

    /**
     * 0 means reset; every other value builds the adapter.
     */
    public final int kind;
    public final BaseMediaSelectionFragment fragment;

    public ContentFactory(BaseMediaSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override public final Object invoke() {

        switch (kind) {
            case 0: {
                KProperty[] p = BaseMediaSelectionFragment.properties;
                AdBatchLoader vm = (AdBatchLoader) fragment.obtainViewModel();
                // The view model is looked up at invoke time, so the reset targets whatever view
                // model the fragment returns then.
                vm.onReset();
                return Unit.INSTANCE;
            }

            default: {
                KProperty[] p1 = BaseMediaSelectionFragment.properties;
                // adapter build

                BaseMediaSelectionFragment f = fragment;

                androidx.compose.runtime.snapshots.h clickHandler = new androidx.compose.runtime.snapshots.h(f, 1);

                // A new kind-0 instance bound to the same fragment acts as the reset action.
                ContentFactory actionHandler = new ContentFactory(f, 0);

                androidx.compose.runtime.snapshots.a_2 itemSources = new androidx.compose.runtime.snapshots.a_2(28);

                androidx.compose.runtime.m viewDefinitions = new androidx.compose.runtime.m(14, clickHandler,
                        actionHandler);

                // Combines the card layout and root id, the item filter and wrapper, the item
                // sources and the view definitions into one config for AdapterFactory.
                RenderConfig config = new RenderConfig(R.layout.item_media_card, R.id.itemMediaCard, ItemTypeFilter.instance,
                        ItemWrapperFactory.instance, itemSources, viewDefinitions);
                return AdapterFactory.create(config);
            }
        }
    }
}
