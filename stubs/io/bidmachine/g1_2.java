// Stand-in for BidMachine's internal MRAID ad listener (not served): an expand, which with no ads does nothing.
package io.bidmachine;

import mraid.MraidWebView;

public class g1_2 extends show.ShowCallbackWrapper {
    public void e(MraidWebView view) {
    }
}
