// Stand-in for an ad SDK's ad display phase (not served): its logger, view controller and elements; with no ads, all empty.
package ad.phase;

import app.icons.ViewController;
import java.util.ArrayList;
import java.util.List;

public class AdPhase {
    public final Object logger = null;
    public final List elements = new ArrayList();
    public final List optionalElements = new ArrayList();
    public final List components = new ArrayList();
    private final ViewController viewController = new ViewController();

    public ViewController viewController() {
        return viewController;
    }
}
