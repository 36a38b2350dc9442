// Stand-in for an ad SDK's event listener (not served).
package listeners;

import event.Event;

public interface Listener {
    void onEvent(Event event);
}
