package app.download5;

/** Holder for a DownloadViewModel instance. */
public final class ViewModelHolder {
    /**
     * Final and set once in the constructor; null is not rejected.
     */
    public final DownloadViewModel viewModel;

    public ViewModelHolder(DownloadViewModel vm) {
        this.viewModel = vm;
    }
}
