// Stand-in for an ad SDK's phase loader listener (not served): told when one of its phases fails or finishes loading.
package phase;

import failure.BridgeError;

public interface AdPhaseListener {
    void onFailToLoad(AdPhase phase, BridgeError error);

    void onPhaseFinished(AdPhase phase);
}
