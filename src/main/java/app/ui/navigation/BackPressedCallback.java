/*
 * Handles back presses for a BaseActivity. If the fragment in the activity's container is a
 * BackHandlingFragment, that fragment handles back itself; otherwise the activity's navigateBack
 * is called.
 */
package app.ui.navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

import navigation.BackHandlingFragment;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressedCallback(BaseActivity activity) {
        // true registers the callback as enabled, so it receives back presses as soon as it is
        // added.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // A missing fragment and a fragment that cannot handle back both end in navigateBack.
        Fragment fragment = activity.getNavigator().findFragment(activity.getLayoutId());
        if (fragment != null) {
            if (fragment instanceof BackHandlingFragment handlingFragment) {
                handlingFragment.onBackPressed();
            } else {
                activity.navigateBack();
            }
        } else {
            activity.navigateBack();
        }
    }
}
