// Stand-in for an ad SDK's phase loader (not served): its phases, logger, listener and render state.
package phase;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k;
import failure.BridgeError;
import io.sentry.ILogger;
import java.util.LinkedHashSet;
import java.util.Set;
import notify.LoadNotifier;

public class PhaseController {
    public final Set<AdPhase> phases = new LinkedHashSet<>();
    public ILogger dispatcher;
    public LoadNotifier callback;
    public final k renderState = new k();
    public final CacheType cacheType = new CacheType("default");
    public BridgeError failure;

    public void release(AdPhase phase) {
        phase.dispose();
    }

    public void reportFailure(BridgeError error) {
        failure = error;
    }

    public void completePhases() {
    }

    public static class CacheType {
        public final String name;

        public CacheType(String name) {
            this.name = name;
        }
    }
}
