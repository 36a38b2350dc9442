/*
 * Holds the notification screen's state: a download repository, three value holders and two
 * state-flow holders. It starts a coroutine in its own scope as soon as it is constructed.
 */
package app.notifications2;

import state.StateFlowHolder;

import androidx.lifecycle.ViewModelKt;

import app.events3.ValueHolder;
import app.notifications.NotificationScreenCoroutine;

import repository.DownloadRepository;

import coroutines.CoroutineLauncher;

import ui.viewmodel.BaseViewModel;

public final class ScreenViewModel extends BaseViewModel {
    public final DownloadRepository repository;
    public final ValueHolder resultState;
    public final ValueHolder loadingState;
    public final ValueHolder errorState;
    public final StateFlowHolder pageState;
    public final StateFlowHolder selectionState;

    public ScreenViewModel(DownloadRepository repository) {
        this.repository = repository;
        // All three value holders start out holding null.
        this.resultState = new ValueHolder(null);
        this.loadingState = new ValueHolder(null);
        this.errorState = new ValueHolder(null);
        pageState = new StateFlowHolder(12);
        selectionState = new StateFlowHolder(12);
        // Because this runs in the constructor, the coroutine starts when the factory builds the
        // model and ends when the view-model scope is cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) new NotificationScreenCoroutine(8, this), 3);
    }

}
