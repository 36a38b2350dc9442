/*
 * Reacts to an ad element's load, show, expiry and load-failure reports on behalf of one AdPhase.
 * Each override first calls the AdapterBase handler, then updates the phase. Kind 0 makes a
 * failure fail the whole phase, and a failure or show marks the element done in the display
 * tracker. Any other kind only drops a failed element from optionalElements. On a load, the phase
 * finishes once no elements are still loading.
 */
package ad.phase;

import ads.element.AdElement;
import ads.error.AdError;
import app.ads3.AdapterBase;

public final class AdPhaseElementListener extends AdapterBase {
    public final int kind;
    public final AdPhase phase;

    public AdPhaseElementListener(AdPhase phase, int kind) {
        // The phase is passed both to the base adapter, with the constant 12, and kept here for
        // the phase-specific steps.
        super(phase, 12);
        this.kind = kind;
        this.phase = phase;
    }

    @Override
    public final void reportFormExpired(AdElement element, AdError error) {
        int kind = this.kind;
        AdPhase phase = this.phase;
        switch (kind) {
            case 0:
                super.reportFormExpired(element, error);
                // The phase is failed before the element is marked done in the display tracker.
                phase.fail(error);
                phase.displayTracker().markDone(element);
                return;
            default:
                super.reportFormExpired(element, error);
                // Removes the failed element from optionalElements, so it no longer counts for
                // this phase and the phase does not fail.
                phase.dropElement(element, phase.optionalElements);
                return;
        }
    }

    @Override
    public final void reportFormLoadFailed(AdElement element, AdError error) {
        int kind = this.kind;
        AdPhase phase = this.phase;
        switch (kind) {
            case 0:
                super.reportFormLoadFailed(element, error);
                phase.fail(error);
                phase.displayTracker().markDone(element);
                return;
            default:
                super.reportFormLoadFailed(element, error);
                phase.dropElement(element, phase.optionalElements);
                return;
        }
    }

    @Override
    public final void reportFormLoaded(AdElement element) {
        int kind = this.kind;
        AdPhase phase = this.phase;
        switch (kind) {
            case 0:
                super.reportFormLoaded(element);
                // The false flag separates this setup from the default branch's
                // setupElement(element, true). A failed setup goes through this listener's own
                // reportFormLoadFailed, so under kind 0 it fails the phase.
                if (!phase.setupElement(element, false)) {
                    reportFormLoadFailed(element, new AdError("Failed to setup ad element (" + element + ")", 1));
                } else if (phase.loadingElements.isEmpty() && phase.loadState.update(true)) {
                    phase.listener.onPhaseFinished(phase);
                }
                return;
            default:
                super.reportFormLoaded(element);
                if (!phase.setupElement(element, true)) {
                    reportFormLoadFailed(element, new AdError("Failed to setup ad element (" + element + ")", 1));
                }
                // Unlike kind 0, this check runs even after a failed setup. The failure has
                // already dropped the element, so the remaining loads can still finish the phase.
                if (phase.loadingElements.isEmpty() && phase.loadState.update(true)) {
                    phase.listener.onPhaseFinished(phase);
                }
                return;
        }
    }

    @Override
    public void reportFormShown(AdElement element) {
        int kind = this.kind;
        AdPhase phase = this.phase;
        switch (kind) {
            case 0:
                super.reportFormShown(element);
                // Only kind 0 records the shown element with the display tracker.
                phase.displayTracker().markDone(element);
                return;
            default:
                super.reportFormShown(element);
                return;
        }
    }
}
