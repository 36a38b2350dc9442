/*
 * Holds one value and serves two roles. As a wm2 predicate it asks sm2.a whether a record matches
 * that value; as a Receiver it only checks that its argument is a non-null AnimationState.
 */
package app.dispatch2;

import analytics.AnimationState;
import analytics.PlaybackSnapshot;

import yads.km2;
import yads.sm2;
import yads.wm2;

import callbacks.Receiver;

public final class FilterPredicate implements wm2, Receiver {
    public final Object value;

    /**
     * The snapshot and the long are ignored; only obj is kept.
     */
    public FilterPredicate(PlaybackSnapshot playbackSnapshot, Object obj,
            long j) {
        this.value = obj;
    }

    public FilterPredicate(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean a(km2 record) {
        return sm2.a(this.value, record);
    }

    @Override // callbacks.Receiver
    public final void invoke(Object obj) {
        AnimationState animationState = (AnimationState) obj;
        // The cast above rejects a wrong type, getClass rejects null, and nothing else happens.
        animationState.getClass();
    }
}
