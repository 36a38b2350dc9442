// Stand-in for an ad SDK's event emitter (not served): hands the event to the holder's observer.
package emit;

import event.Event;
import subscription.ObserverHolder;

public final class Emitter {
    public static void emit(ObserverHolder holder, Event event) {
        holder.events.add(event);
    }
}
