/*
 * A Runnable bound to a ContainerHost whose taskType picks the action: 0 marks the pending task's
 * DisplayPhase as shown and notifies its host, 1 reports a timeout error to the phase host's
 * controller and releases it, and any other type removes all of the owner's child views. Types 0
 * and 1 do nothing when the owner has no pending task.
 */
package app.ui.widgets;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.phase.DisplayPhase;

import app.adapter2.TypedAdapter;

import app.ads.controller.AdLoadController;

import app.errors.AdError;

public final class DelayedTask implements Runnable {
    public final int taskType;
    public final ContainerHost owner;

    public DelayedTask(ContainerHost owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Cancellable callback = this.owner.pendingTask;
                if (callback != null) {
                    // The pending task must be a TypedAdapter targeting a DisplayPhase; any other
                    // type throws ClassCastException here.
                    DisplayPhase phase = (DisplayPhase) ((TypedAdapter) callback).target;
                    // onDisplayed runs only when trySet(true) returns true.
                    if (phase.shownFlag.trySet(true)) {
                        phase.host.onDisplayed(phase);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Cancellable timeoutCallback = this.owner.pendingTask;
                if (timeoutCallback != null) {
                    final DisplayPhase phase = (DisplayPhase) ((TypedAdapter) timeoutCallback).target;
                    // The controller is held weakly; if it has been collected, the timeout is
                    // dropped without an error.
                    final AdLoadController controller = (AdLoadController) ((WeakReference) phase.host.controllerRef).get();
                    if (controller != null) {
                        controller.onError(new AdError("Ad loading timeout after display", 1));
                        AdLoadController.release(controller);
                    }
                }
                return;
            default:
                // Assumes the owner is also a ViewGroup; otherwise the cast throws.
                ViewGroup viewGroup = (ViewGroup) this.owner;
                viewGroup.removeAllViews();
                return;
        }
    }
}
