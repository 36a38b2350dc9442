/*
 * Supplies one dependency per call of invoke, picked by the kind fixed at construction. Most kinds
 * construct a new object on every call, so two lazies sharing a kind still get separate instances.
 * Kind 7 hands back one shared object instead, and kind 3 builds a two-page adapter from two row
 * setups.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core;

import android.view.View;

import adapter.AdapterFactory;

import app.binding.ScrollTextBinding;
import app.download.model.DownloadShare;
import app.download.model.DownloadTypeFilter;
import app.download.model.ItemMapperFunction;

import app.di.AppComponent;
import app.di.DependencyModule;
import app.di.RepositoryFactory;
import app.pagefetch.Analytics;
import app.permission.StoragePermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import render.ItemViewHolder;
import render.RenderConfig;
import ru.zendetec.pinterest.downloader.R;

/** The providers behind the app's lazy dependencies; kind picks the dependency. */
public final class b_2 implements Function0 {
    /**
     * Read on every invoke; it never changes, so one provider always yields the same kind of
     * dependency.
     */
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // The help details pages: the share page's note shows when settings offer background download.
                return AdapterFactory.create(new RenderConfig(R.layout.view_scroll_text, R.id.scrollText, DownloadTypeFilter.IS_SHARE, ItemMapperFunction.FIRST, null, holder -> {
                    // The row view is bound once when the holder is set up, and the note view is
                    // kept for the bind callback.
                    ItemViewHolder row = (ItemViewHolder) holder;
                    View note = ScrollTextBinding.bind(row.rootView).titleText;
                    // This callback runs on every bind, so a reused row re-reads its current item
                    // and the note follows that item, not the first one.
                    row.bind(payloads -> {
                        note.setVisibility(((DownloadShare) row.getItem()).isBackgroundDownloadVisible ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }), new RenderConfig(R.layout.view_scroll, R.id.scrollView, DownloadTypeFilter.IS_COPY_LINK, ItemMapperFunction.SECOND, null, holder -> Unit.INSTANCE));
            case 9:
                return new StoragePermissionHelper();
            case 6:
            case 21:
                return new RepositoryFactory();
            case 22:
                return new AppComponent();
            case 7:
                // Every call returns the same shared instance, unlike the cases around it.
                return Analytics.instance;
            case 8:
            case 23:
                return new DependencyModule();
            case 24:
            case 26:
                return new RepositoryFactory();
            case 25:
            case 27:
                return new DependencyModule();
            case 28:
                return new app.di.DependencyHolder(new app.di.ServiceProvider(0));
            case 10:
                return new RepositoryFactory();
            case 11:
                return new DependencyModule();
            case 12:
                return new app.di.DependencyHolder(new app.di.ServiceProvider(0));
            // Kinds with no case, such as 0 to 2, give null, and callers must expect that.
            default:
                return null;
        }
    }
}
