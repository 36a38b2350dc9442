/*
 * Turns one fragment event into one UI reaction: the int fixed at construction picks a branch in
 * invoke, which casts the argument to the type that branch expects, acts on the held
 * DownloadsFragment and returns Unit. Branches show messages, open dialogs, navigate, toggle the
 * loading view, or pass row taps to the fragment's CacheViewModel, some of them inside a coroutine
 * on its viewModelScope. ItemsProvider builds instances with actions 8 to 11 as list row
 * callbacks, and action 3 in turn hands ItemsProvider kind 1 to a confirm dialog.
 */
package app.downloads.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.adapter2.FragmentHost;
import app.authorization.AuthorizationFragment;
import app.callbacks.ResultMapper;
import app.config2.Constants2;
import kotlinx.coroutines.BuildersKt;
import app.dialog.ConfirmDialog;
import app.dialog.ConfirmDialog2;
import app.dialog.TextDialog;
import app.download6.MediaViewerFragment;
import app.downloads.items.DeletedItem;
import app.downloads.items.DownloadItem;
import app.downloads.items.DownloadedItem;
import app.downloads.items.ErrorItem;
import navigation.ActivityHolder;
import app.permission.StoragePermissionHelper;
import app.social.MediaInfo2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zendetec.pinterest.downloader.R;
import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

/**
 * Holds nothing besides its two final fields, so one instance can serve every event of its kind;
 * an argument of the wrong type fails with ClassCastException at the cast in its branch.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Branch selector: 0 to 15 each pick their own case, and any other value falls through to the
     * storage-permission branch.
     */
    public final int action;
    public final DownloadsFragment fragment;

    public ActionDispatcher(DownloadsFragment downloadsFragment, int i) {
        this.action = i;
        this.fragment = downloadsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DownloadsFragment downloadsFragment = this.fragment;
        switch (this.action) {
            case 0:
                Unit unit = (Unit) obj;
                DownloadsFragment.sharedConfig.getClass();
                unit.getClass();
                downloadsFragment.showMessage(R.string.multi_loading_error);
                return Unit.INSTANCE;
            case 1:
                Unit unit2 = (Unit) obj;
                DownloadsFragment.sharedConfig.getClass();
                unit2.getClass();
                ActivityHolder navigator = downloadsFragment.getActivityHolder();
                navigator.getClass();
                AuthorizationFragment.Companion.getClass();
                ActivityHolder.navigateTo(navigator, new AuthorizationFragment(), 12);
                return Unit.INSTANCE;
            case 2:
                Unit unit3 = (Unit) obj;
                DownloadsFragment.sharedConfig.getClass();
                unit3.getClass();
                downloadsFragment.showMessage(R.string.macros_done);
                return Unit.INSTANCE;
            case 3:
                Unit unit4 = (Unit) obj;
                DownloadsFragment.sharedConfig.getClass();
                unit4.getClass();
                // ItemsProvider kind 1 is the dialog's callback; invoking it passes the view
                // model's confirmEvent on and returns Unit.
                new ConfirmDialog2(Objects.requireNonNull(downloadsFragment.requireContext()), new ItemsProvider(downloadsFragment, 1)).show();
                return Unit.INSTANCE;
            case 4:
                Unit unit5 = (Unit) obj;
                DownloadsFragment.sharedConfig.getClass();
                unit5.getClass();
                Context contextRequireContext = downloadsFragment.requireContext();
                contextRequireContext.getClass();
                // requireContext throws IllegalStateException if the fragment is detached, so this
                // only works while it is attached.
                Constants2.limiter.openNotificationSettings(contextRequireContext);
                return Unit.INSTANCE;
            case 5:
                String str = (String) obj;
                DownloadsFragment.sharedConfig.getClass();
                str.getClass();
                Context contextRequireContext2 = downloadsFragment.requireContext();
                contextRequireContext2.getClass();
                FragmentHost.openLink(contextRequireContext2, str);
                return Unit.INSTANCE;
            case 6:
                MediaInfo2 mediaInfo2 = (MediaInfo2) obj;
                DownloadsFragment.sharedConfig.getClass();
                mediaInfo2.getClass();
                ActivityHolder activityHolder = downloadsFragment.getActivityHolder();
                activityHolder.getClass();
                MediaViewerFragment.Companion.getClass();
                MediaViewerFragment mediaViewerFragment = new MediaViewerFragment();
                // The media info travels as a Serializable under ARG_MEDIA_INFO, so
                // MediaViewerFragment has to read that same key and MediaInfo2 has to stay
                // Serializable.
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_MEDIA_INFO", mediaInfo2);
                mediaViewerFragment.setArguments(bundle);
                ActivityHolder.navigateTo(activityHolder, mediaViewerFragment, 12);
                return Unit.INSTANCE;
            case 7:
                DownloadsFragment.sharedConfig.getClass();
                // True maps to 0 (View.VISIBLE) and false to 8 (View.GONE); a null Boolean throws
                // NullPointerException when unboxed.
                downloadsFragment.getBinding().loadingView.setVisibility(true != ((Boolean) obj).booleanValue() ? 8 : 0);
                return Unit.INSTANCE;
            case 8:
                DownloadItem downloadItem = (DownloadItem) obj;
                DownloadsFragment.sharedConfig.getClass();
                downloadItem.getClass();
                CacheViewModel viewModel = downloadsFragment.getViewModel();
                viewModel.getClass();
                // A downloaded item with local media goes to the cacheB updater, and a deleted or
                // failed item sends its URL to the retriesA updater; any other item type, or a
                // downloaded item whose localMediaInfo is null, does nothing.
                if (downloadItem instanceof DownloadedItem) {
                    MediaInfo2 mediaInfo22 = ((DownloadedItem) downloadItem).localMediaInfo;
                    if (mediaInfo22 != null) {
                        viewModel.getCacheB().update(mediaInfo22);
                    }
                } else if ((downloadItem instanceof DeletedItem) || (downloadItem instanceof ErrorItem)) {
                    viewModel.getRetriesA().update(downloadItem.getUrl());
                }
                return Unit.INSTANCE;
            case 9:
                String str2 = (String) obj;
                DownloadsFragment.sharedConfig.getClass();
                CacheViewModel viewModel2 = downloadsFragment.getViewModel();
                viewModel2.getClass();
                // The string is handed to MediaTaskLambda on the view model's scope, so the work
                // is cancelled with the view model, not with the fragment's view.
                coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, (kotlin.jvm.functions.Function2) new MediaTaskLambda(1, viewModel2, str2), 3);
                return Unit.INSTANCE;
            case 10:
                DownloadItem downloadItem2 = (DownloadItem) obj;
                DownloadsFragment.sharedConfig.getClass();
                downloadItem2.getClass();
                CacheViewModel viewModel3 = downloadsFragment.getViewModel();
                viewModel3.getClass();
                // Same scope as action 9, with the tapped item as the coroutine's input.
                coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, (kotlin.jvm.functions.Function2) new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(viewModel3, downloadItem2, null, 11), 3);
                return Unit.INSTANCE;
            case 11:
                ErrorItem errorItem = (ErrorItem) obj;
                DownloadsFragment.sharedConfig.getClass();
                errorItem.getClass();
                CacheViewModel viewModel4 = downloadsFragment.getViewModel();
                viewModel4.getClass();
                // The error text is forwarded only when present; an ErrorItem whose throwable text
                // is null is ignored.
                String str3 = errorItem.throwable;
                if (str3 != null) {
                    viewModel4.getPageB().update(str3);
                }
                return Unit.INSTANCE;
            case 12:
                Unit unit6 = (Unit) obj;
                DownloadsFragment.sharedConfig.getClass();
                unit6.getClass();
                ActivityHolder activityHolder2 = downloadsFragment.getActivityHolder();
                activityHolder2.getClass();
                ((BaseActivity) activityHolder2).navigateBack();
                return Unit.INSTANCE;
            case 13:
                DownloadItem downloadItem3 = (DownloadItem) obj;
                DownloadsFragment.sharedConfig.getClass();
                downloadItem3.getClass();
                // The callback given to ConfirmDialog captures both the fragment and the tapped
                // item.
                new ConfirmDialog(Objects.requireNonNull(downloadsFragment.requireContext()), new org.zaldetra.sdk.ads.banner.g(9, downloadsFragment, downloadItem3)).show();
                return Unit.INSTANCE;
            case 14:
                String str4 = (String) obj;
                DownloadsFragment.sharedConfig.getClass();
                str4.getClass();
                new TextDialog(Objects.requireNonNull(downloadsFragment.requireContext()), str4).show();
                return Unit.INSTANCE;
            case 15:
                Unit unit7 = (Unit) obj;
                DownloadsFragment.sharedConfig.getClass();
                unit7.getClass();
                downloadsFragment.showMessage(R.string.reposted);
                return Unit.INSTANCE;
            default:
                MediaInfo2 mediaInfo23 = (MediaInfo2) obj;
                DownloadsFragment.sharedConfig.getClass();
                mediaInfo23.getClass();
                ((StoragePermissionHelper) downloadsFragment.getObserverState().getValue()).requestStoragePermission(new ResultMapper(2, downloadsFragment, mediaInfo23));
                return Unit.INSTANCE;
        }
    }
}
