// Stand-in for an ad SDK's subscription (not served): its observer and the events emitted to it.
package subscription;

import java.util.ArrayList;
import java.util.List;

public class ObserverHolder {
    public Object observer;
    public final List<Object> events = new ArrayList<>();
}
