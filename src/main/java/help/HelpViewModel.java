/*
 * Holds state for the help screen: the requested help type, a settings wrapper, a value store that
 * starts empty, and two state-flow holders for UI events and actions. The constructor launches a
 * coroutine in the view-model scope right away, so that work is tied to this view model's lifetime
 * and is cancelled when the view model is cleared.
 */
package help;

import androidx.lifecycle.ViewModelKt;

import app.bridge2.Wrapper;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b_2;

import guide.HelpType;

import app.events3.ValueHolder;

import coroutines.CoroutineLauncher;

import ui.viewmodel.BaseViewModel;

import state.StateFlowHolder;

public final class HelpViewModel extends BaseViewModel {
    public final HelpType args;
    public final StateFlowHolder actions;
    public final Wrapper settings;
    public final ValueHolder store;
    public final StateFlowHolder uiEvents;

    public HelpViewModel(HelpType helpType, Wrapper wrapper) {
        this.args = helpType;
        this.settings = wrapper;
        this.store = new ValueHolder(null);
        this.uiEvents = new StateFlowHolder(12);
        this.actions = new StateFlowHolder(12);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2) new b_2(29, this, null), 3);
    }
}
