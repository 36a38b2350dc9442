/*
 * Runs one step on an AdPhaseController for a given phase: kind 0 starts the phase, and any other
 * kind removes the phase and destroys it.
 */
package ad.phase;

import ads.core.Config;
import app.icons.Task;

public final class AdPhaseTask implements Task {
    public final int kind;
    public final AdPhase phase;
    public final AdPhaseController controller;

    public AdPhaseTask(AdPhaseController controller, AdPhase phase, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.phase = phase;
    }

    @Override
    public final void onRun() {
        int kind = this.kind;
        AdPhase phase = this.phase;
        AdPhaseController controller = this.controller;
        switch (kind) {
            case 0:
                controller.start(phase);
                return;
            default:
                // Logs before removal. Removal from controller.phases is skipped for a null phase,
                // but destroy is still called with it.
                io.sentry.config.a_2.h(controller.logger, false, "removeAndDestroyAdPhaseController (%s)", phase);
                int mode = Config.mode;
                if (phase != null) {
                    controller.phases.remove(phase);
                }
                controller.destroy(phase);
                return;
        }
    }
}
