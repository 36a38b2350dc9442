// Stand-in for an ad SDK's load listener (not served): the inner controller it holds weakly; no ads, so it is never told anything.
package notify;

import failure.BridgeError;
import java.lang.ref.WeakReference;
import phase.PhaseController;

public class LoadNotifier {
    public WeakReference<Object> delegate = new WeakReference<>(null);

    public void notifyFailToLoad(PhaseController loader, BridgeError error) {
    }

    public void notifyLoaded(PhaseController loader) {
    }
}
