/*
 * Carries out a show or hide on the main thread, as posted by ShowHideCoroutine. Kind 0 hides and
 * any other kind shows. AdPhase.changeVisibility gets the target visibility, whether a delay was
 * given, and a ProgressTask that sets the same visibility on the element.
 */
package ad.phase;

import ads.element.AdElement;
import app.icons.Task;

public final class ShowHideTask implements Task {
    public final int kind;
    public final Object payload;
    /**
     * Only its presence matters here: a null delay passes hasDelay false, and the number itself is
     * not read.
     */
    public final Integer delay;
    public final AdPhase phase;

    public ShowHideTask(Object payload, AdPhase phase, Integer delay, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.phase = phase;
        this.delay = delay;
    }

    @Override
    public final void onRun() {
        switch (this.kind) {
            case 0: {
                AdElement element = (AdElement) this.payload;
                boolean hasDelay = this.delay != null;
                ProgressTask runnable = new ProgressTask(element, 0);
                // The runnable is ProgressTask kind 0, which sets the element invisible, matching
                // the false target passed beside it.
                AdPhase.changeVisibility(this.phase, element, false, hasDelay, runnable);
                return;
            }
            default: {
                AdElement element = (AdElement) this.payload;
                boolean hasDelay = this.delay != null;
                ProgressTask runnable = new ProgressTask(element, 1);
                // ProgressTask kind 1 makes the element visible, matching the true target.
                AdPhase.changeVisibility(this.phase, element, true, hasDelay, runnable);
                return;
            }
        }
    }
}
