/*
 * One View.OnClickListener serves three buttons of MediaViewerFragment, chosen by the type code
 * given at construction. Code 0 posts a dismiss signal, 1 builds the media menu and posts it to
 * the menu event holder, and any other value launches a StateDispatchJob. Each branch looks up the
 * view model from the fragment at click time, not at construction.
 */
package app.download6;

import android.view.View;

import androidx.lifecycle.ViewModelKt;


import state.StateFlowHolder;

import io.sentry.android.core.h0_2;

import java.util.ArrayList;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import app.social.MediaDownloadState;
import app.social.MediaMenuItem;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int type;
    public final MediaViewerFragment fragment;

    public MediaActionClickListener(MediaViewerFragment mediaViewerFragment, int i) {
        this.type = i;
        this.fragment = mediaViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MediaViewerFragment mediaViewerFragment = this.fragment;
        switch (i) {
            case 0: {
                MediaViewerFragment.Companion companion = MediaViewerFragment.Companion;
                DownloadViewModel viewModel = mediaViewerFragment.getViewModel();
                // Dismissal happens only while the status LiveData holds DELETE; in any other
                // state, including a null value, the click does nothing.
                if (viewModel.getStatusState().getLiveData().getValue() == MediaDownloadState.DELETE) {
                    viewModel.getDismissSignal().post(Unit.INSTANCE);
                }
                return;
            }
            case 1: {
                MediaViewerFragment.Companion companion = MediaViewerFragment.Companion;
                DownloadViewModel viewModel = mediaViewerFragment.getViewModel();
                StateFlowHolder stateFlowHolder = viewModel.getMenuEvent();
                MediaMenuItem[] items = new MediaMenuItem[4];
                items[0] = MediaMenuItem.COPY_TEXT;
                items[1] = MediaMenuItem.COPY_HASHTAGS;
                items[2] = MediaMenuItem.COPY_LINK;
                items[3] = MediaMenuItem.OPEN_PINTEREST;
                // The list is appended to below, so it is built as an ArrayList rather than a
                // fixed array.
                ArrayList newArrayList = com.bumptech.glide.h.B(items);
                // Ordinal 0 adds DOWNLOAD_ALL and ordinal 1 adds DELETE_ALL, giving a five-item
                // menu either way. Any other ordinal calls h0_2.p() and returns before anything is
                // posted.
                int ordinal = viewModel.getSourceType().ordinal();
                if (ordinal == 0) {
                    newArrayList.add(MediaMenuItem.DOWNLOAD_ALL);
                } else if (ordinal == 1) {
                    newArrayList.add(MediaMenuItem.DELETE_ALL);
                } else {
                    h0_2.p();
                    return;
                }
                stateFlowHolder.post(newArrayList);
                return;
            }
            default: {
                MediaViewerFragment.Companion companion = MediaViewerFragment.Companion;
                DownloadViewModel viewModel = mediaViewerFragment.getViewModel();
                // Runs in the view model's scope, so the job is not tied to the fragment view.
                // This button uses StateDispatchJob code 1, while MediaDeferredProvider's default
                // branch uses code 0.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new StateDispatchJob(1, viewModel).run(continuation), 3);
                return;
            }
        }
    }
}
