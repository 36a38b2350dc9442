// Stand-in for an ad SDK's ad loading phase (not served): its state, the callbacks bound to it; with no ads, never loaded.
package phase;

import ad.phase.AdPhaseCallbacks;

public class AdPhase {
    public final State state = new State();
    public AdPhaseCallbacks callback;
    public Object owner;
    public Object listener;

    public void bind(Object owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public void dispose() {
        callback = null;
    }

    public static class State {
        public boolean loaded;

        public boolean isLoaded() {
            return loaded;
        }
    }
}
