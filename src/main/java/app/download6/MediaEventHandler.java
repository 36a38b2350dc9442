/*
 * Function1 dispatching on the type code given at construction, for events of MediaViewerFragment.
 * Each branch casts its argument to what it expects (String, Boolean, SourceWrapper, Unit,
 * MediaDownloadState or List), so a handler built with one code must only receive that type or the
 * cast throws ClassCastException. Codes 2 and 4 keep pageHolders in step with the pager, 5 updates
 * the action button icon, and the default branch opens the media menu dialog. Most branches return
 * Unit; code 5 returns null for an unmapped state.
 */
package app.download6;

import android.view.View;
import ru.zendetec.pinterest.downloader.R;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.appodeal.ads.c1_2;

import app.config2.Constants2;
import app.dialog.ConfirmDialog;
import app.dialog.TextDialog;
import navigation.ActivityHolder;
import app.adapter2.FragmentHost;

import io.sentry.android.core.h0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import menu.MediaMenuDialog;
import app.social.MediaDownloadState;
import app.diff.SourceWrapper;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class MediaEventHandler implements Function1 {
    public final int type;
    public final MediaViewerFragment fragment;

    public MediaEventHandler(MediaViewerFragment mediaViewerFragment, int i) {
        this.type = i;
        this.fragment = mediaViewerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MediaViewerFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                String msg = (String) obj;
                MediaViewerFragment.Companion companion = MediaViewerFragment.Companion;
                // requireContext throws IllegalStateException once the fragment is detached, so
                // the text dialog is never built without a context.
                new TextDialog(Objects.requireNonNull(this$0.requireContext()), msg).show();
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MediaViewerFragment.Companion companion2 = MediaViewerFragment.Companion;
                DownloadViewModel viewModel = this$0.getViewModel();
                // True launches work in the view model scope; false hands the pending download to
                // com.bumptech.glide.f.n instead.
                if (booleanValue) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new c1_2(23, viewModel, null), 3);
                } else {
                    com.bumptech.glide.f.n(viewModel.getPendingDownload());
                }
                return unit;
            case 2:
                SourceWrapper it = (SourceWrapper) obj;
                MediaViewerFragment.Companion companion3 = MediaViewerFragment.Companion;
                // Add and remove lock the same list object, so holders arriving from adapter
                // callbacks cannot interleave their changes to it.
                synchronized (this$0.pageHolders) {
                    this$0.pageHolders.add(it);
                }
                return unit;
            case 3:
                Unit it2 = (Unit) obj;
                MediaViewerFragment.Companion companion4 = MediaViewerFragment.Companion;
                FragmentHost limiter = Constants2.limiter;
                Context context = this$0.requireContext();
                // The Unit argument is ignored; the fragment context is passed to the shared
                // limiter.
                limiter.apply(context);
                return unit;
            case 4:
                SourceWrapper it3 = (SourceWrapper) obj;
                MediaViewerFragment.Companion companion5 = MediaViewerFragment.Companion;
                synchronized (this$0.pageHolders) {
                    this$0.pageHolders.remove(it3);
                }
                return unit;
            case 5:
                MediaDownloadState it4 = (MediaDownloadState) obj;
                MediaViewerFragment.Companion companion6 = MediaViewerFragment.Companion;
                AppCompatImageButton appCompatImageButton = this$0.getBinding().actionButton;
                // Ordinal 0 shows the download icon and ordinal 1 the downloaded icon. Any other
                // ordinal calls h0_2.p() and returns null without touching the button.
                int ordinal = it4.ordinal();
                if (ordinal == 0) {
                    appCompatImageButton.setImageResource(R.drawable.ic_media_download);
                    return unit;
                } else if (ordinal != 1) {
                    h0_2.p();
                    return null;
                } else {
                    appCompatImageButton.setImageResource(R.drawable.ic_media_downloaded);
                    return unit;
                }
            case 6:
                Unit it5 = (Unit) obj;
                MediaViewerFragment.Companion companion7 = MediaViewerFragment.Companion;
                // The pager is hidden before navigation. activityHolder is cast to BaseActivity,
                // so a holder of another type throws ClassCastException.
                this$0.getBinding().viewPager.setVisibility(View.INVISIBLE);
                ActivityHolder activityHolder = this$0.activityHolder;
                ((BaseActivity) activityHolder).navigateBack();
                return unit;
            case 7:
                Unit it6 = (Unit) obj;
                MediaViewerFragment.Companion companion8 = MediaViewerFragment.Companion;
                // Confirming leads to MediaDeferredProvider code 3, which launches
                // StateDispatchJob 0 in the view model scope.
                new ConfirmDialog(Objects.requireNonNull(this$0.requireContext()), new MediaDeferredProvider(this$0, 3)).show();
                return unit;
            default:
                List items = (List) obj;
                MediaViewerFragment.Companion companion9 = MediaViewerFragment.Companion;
                FragmentActivity activity = this$0.getActivity();
                FragmentManager supportFragmentManager;
                // With no attached activity the menu is skipped without error.
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    MediaMenuDialog.Companion menuCompanion = MediaMenuDialog.Companion;
                    // Copied into an ArrayList because Bundle.putSerializable needs a
                    // Serializable, which the List interface does not guarantee.
                    ArrayList items2 = new ArrayList(items);
                    menuCompanion.getClass();
                    MediaMenuDialog mediaMenuDialog = new MediaMenuDialog();
                    Bundle args = new Bundle();
                    args.putSerializable("ARG_MENU_ITEMS", items2);
                    mediaMenuDialog.setArguments(args);
                    // The tag check keeps a second menu dialog from stacking over one already
                    // shown. When one is found, the dialog built above is simply dropped.
                    if (supportFragmentManager.findFragmentByTag("MenuDialog") == null) {
                        mediaMenuDialog.show(supportFragmentManager, "MenuDialog");
                    }
                }
                return unit;
        }
    }
}
