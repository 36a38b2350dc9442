/*
 * Function0 that pushes a set of indicator updates to the DownloadViewModel's channels. It pairs
 * the view model's current index with the index fixed at construction.
 */
package app.download6;

import ui.indicator.IndicatorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaStateToggle implements Function0 {
    public final int flag;
    public final DownloadViewModel viewModel;
    public final int index;

    public MediaStateToggle(DownloadViewModel downloadViewModel, int i, int i2) {
        this.flag = i2;
        this.viewModel = downloadViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                // Code 0 clears the error flag, sends the indicator to errorState, then marks
                // processing as started.
                this.viewModel.hasError.send(Boolean.FALSE);
                this.viewModel.errorState.send(new IndicatorInfo(this.viewModel.currentIndex, this.index));
                this.viewModel.isProcessing.send(Boolean.TRUE);
                break;
            default:
                // Any other code reverses this: processing stops, the indicator goes to
                // messageState, and the error flag is raised last.
                this.viewModel.isProcessing.send(Boolean.FALSE);
                this.viewModel.messageState.send(new IndicatorInfo(this.viewModel.currentIndex, this.index));
                this.viewModel.hasError.send(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
