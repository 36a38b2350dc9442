/*
 * Applies an explicit visibility to an AdElement and flags it as overridden. DelayedActionTask
 * kind 9 clears that flag and restores the element's default visibility.
 */
package ad.phase;

import ads.element.AdElement;
import app.icons.Task;

public final class AdShownTask implements Task {
    public final Object target;
    public final boolean visible;

    public AdShownTask(Object target, boolean visible) {
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void onRun() {
        // The target must be an AdElement, or the cast throws ClassCastException.
        AdElement element = (AdElement) this.target;
        element.setVisible(this.visible);
        // The flag is set after the visibility change, so it is true once this task has run.
        element.visibilityOverridden = true;
    }
}
