/*
 * Receives the outcome of an ad phase: a failure with its error, or finishing.
 */
package ad.phase;

import errors.AdError;

public interface AdPhaseListener {
    void onPhaseFailed(AdPhase phase, AdError error);

    void onPhaseFinished(AdPhase phase);
}
