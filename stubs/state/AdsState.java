// Stand-in for an ad SDK's ad layout state (not served): its logger and the elements still loading; with no ads, none.
package state;

import java.util.ArrayList;
import java.util.List;

public class AdsState {
    public Object debugLogging;
    public final List loadingElements = new ArrayList();
}
