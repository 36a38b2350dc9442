package mainscreen;

import app.mainscreen.PremiumViewModel;

/** A main-screen view model waiting in the remote config's listener list for the fetch to finish. */
public final class ViewModelHolder {
    public final PremiumViewModel viewModel;

    public ViewModelHolder(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
