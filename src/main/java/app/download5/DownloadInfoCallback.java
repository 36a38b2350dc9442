/*
 * Binds a MainActivity and a DownloadInfo into a no-argument callback, and invoke picks one of two
 * view-model actions by index. Index 0 sends the info through the view model's downloadInfoEvent.
 * Every other index launches a coroutine in the view model's scope, built from the same view model
 * and info. Either way invoke returns Unit.INSTANCE.
 */
package app.download5;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zendetec.pinterest.downloader.core.domain.entity.download.DownloadInfo;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

public final class DownloadInfoCallback implements Function0 {
    public final int index;
    public final MainActivity activity;
    public final DownloadInfo info;

    public DownloadInfoCallback(MainActivity activity, DownloadInfo info, int index) {
        this.index = index;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DownloadInfo downloadInfo = this.info;
        MainActivity mainActivity = this.activity;
        // Only 0 is matched explicitly, so a negative or larger index such as 1 or 7 takes the
        // launch branch.
        switch(this.index) {
            case 0: {
                int i = MainActivity.defaultInt2;
                DownloadViewModel viewModel = mainActivity.getViewModel();
                viewModel.getClass();
                viewModel.downloadInfoEvent.send(downloadInfo);
                return unit;
            }
            default: {
                int i = MainActivity.defaultInt2;
                DownloadViewModel viewModel = mainActivity.getViewModel();
                viewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b_2(viewModel, downloadInfo, null, 6), 3);
                return unit;
            }
        }
    }
}
