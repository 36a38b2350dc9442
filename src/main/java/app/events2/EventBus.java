/*
 * Holds one process-wide event flow that replays the latest event to new collectors; with
 * DROP_OLDEST, emits never suspend and a newer event overwrites the buffered one.
 */
package app.events2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus {
    public static final EventBus instance = new EventBus();

    public static final MutableSharedFlow events =
            SharedFlowKt.MutableSharedFlow(
                    1,
                    0,
                    BufferOverflow.DROP_OLDEST);
}
