/*
 * Builds the browser screen's view model from the fragment's ARG_URL and ARG_TITLE arguments.
 */
package app.browser;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch2.ThrowingHelper;

public final class WebPageViewModelFactory implements ViewModelProvider.Factory {

    public final BrowserFragment fragment;

    public WebPageViewModelFactory(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        ViewModel viewModel;
        modelClass.getClass();
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then receives
        // a WebPageViewModel.
        if (modelClass.isAssignableFrom(WebPageViewModel.class)) {
            Fragment fragment = this.fragment;
            // requireArguments throws if the fragment has no arguments; an absent key yields null,
            // which the view model turns into an empty string.
            viewModel = new WebPageViewModel(fragment.requireArguments().getString("ARG_URL"), fragment.requireArguments().getString("ARG_TITLE"));
        } else {
            ThrowingHelper.throwIllegalArgumentMessage("Unknown ViewModel class");
            viewModel = null;
        }
        return viewModel;
    }
}
