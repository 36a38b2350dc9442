/*
 * Runs one lifecycle call on an ad element when the task runs, and the kind given at construction
 * picks which call.
 */
package ad.phase;

import ads.element.AdElement;
import app.icons.Task;

public final class AdElementTask implements Task {
    public final int kind;
    public final AdElement element;

    public AdElementTask(AdElement element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final void onRun() {
        int kind = this.kind;
        AdElement element = this.element;
        // Kind 0 starts the element and kind 1 completes it; every other kind stops it.
        switch (kind) {
            case 0:
                element.start();
                return;
            case 1:
                element.complete();
                return;
            default:
                element.stop();
                return;
        }
    }
}
