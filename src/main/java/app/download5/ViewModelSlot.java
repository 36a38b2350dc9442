package app.download5;

/** Holder for a DownloadViewModel instance. */
public final class ViewModelSlot {
    /**
     * Same shape as ViewModelHolder; the reference is fixed at construction.
     */
    public final DownloadViewModel viewModel;

    public ViewModelSlot(DownloadViewModel vm) {
        this.viewModel = vm;
    }
}
