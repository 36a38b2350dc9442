/*
 * ViewPager2 callback that reacts to a page change in MediaViewerFragment. It pauses every page,
 * then starts a LoadProgressTask for the newly selected position in the view model scope.
 */
package app.download6;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import coroutines.CoroutineLauncher;
import app.download2.LoadProgressTask;

public final class MediaPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MediaViewerFragment fragment;

    public MediaPageChangeListener(MediaViewerFragment mediaViewerFragment) {
        super();
        this.fragment = mediaViewerFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        MediaViewerFragment.Companion companion = MediaViewerFragment.Companion;
        MediaViewerFragment mediaViewerFragment = this.fragment;
        mediaViewerFragment.pauseAllPages();
        DownloadViewModel viewModel = mediaViewerFragment.getViewModel();
        // LoadProgressTask gets code 4 and the selected position; for example, swiping to the
        // third page passes i = 2.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new LoadProgressTask(4, i, viewModel).run(continuation), 3);
    }
}
