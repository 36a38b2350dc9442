/*
 * Runs one deferred call on a payload whose expected type depends on the kind. Kinds 0–3 call a
 * Callback and 4 a Listener. Kinds 5–8 call a Handler, and 9 restores an AdElement's default
 * visibility. Kinds 10–13 call onCollapsed, as posted by AdPhaseDelegate.execute, 14–17 update a
 * ViewController, and any kind from 18 on, or a negative one, releases it. A payload of the wrong
 * type for its kind throws ClassCastException when the task runs.
 */
package ad.phase;

import ads.element.AdElement;
import app.icons.Callback;
import app.icons.Controller;
import app.icons.Handler;
import app.icons.Listener;
import app.icons.Task;
import app.icons.ViewController;

public final class DelayedActionTask implements Task {
    public final int kind;
    /**
     * Only cast when the task runs, so a wrong type shows up at run time and not when the task is
     * built.
     */
    public final Object payload;

    public DelayedActionTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onRun() {
        switch (this.kind) {
            case 0:
                ((Callback) this.payload).call();
                return;
            case 1:
                ((Callback) this.payload).call();
                return;
            case 2:
                ((Callback) this.payload).call();
                return;
            case 3:
                ((Callback) this.payload).call();
                return;
            case 4:
                ((Listener) this.payload).onEvent();
                return;
            case 5:
                ((Handler) this.payload).handle();
                return;
            case 6:
                ((Handler) this.payload).handle();
                return;
            case 7:
                ((Handler) this.payload).handle();
                return;
            case 8:
                ((Handler) this.payload).handle();
                return;
            case 9: {
                // Drops the override and restores the element's default visibility.
                AdElement element = (AdElement) this.payload;
                // The flag is cleared before setVisible, which is the reverse of the order
                // AdShownTask uses.
                element.visibilityOverridden = false;
                element.setVisible(element.defaultVisible);
                return;
            }
            case 10:
                ((AdElement) this.payload).onCollapsed();
                return;
            case 11:
                ((AdElement) this.payload).onCollapsed();
                return;
            case 12:
                ((AdElement) this.payload).onCollapsed();
                return;
            case 13:
                ((AdElement) this.payload).onCollapsed();
                return;
            case 14:
                ((ViewController) ((Controller) this.payload)).update();
                return;
            case 15:
                ((ViewController) ((Controller) this.payload)).update();
                return;
            case 16:
                ((ViewController) ((Controller) this.payload)).update();
                return;
            case 17:
                ((ViewController) ((Controller) this.payload)).update();
                return;
            case 18:
                ((ViewController) ((Controller) this.payload)).release();
                return;
            case 19:
                ((ViewController) ((Controller) this.payload)).release();
                return;
            case 20:
                ((ViewController) ((Controller) this.payload)).release();
                return;
            // Every kind not listed above lands here and releases the view controller.
            default:
                ((ViewController) ((Controller) this.payload)).release();
                return;
        }
    }
}
