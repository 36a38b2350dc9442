// Stand-in for the BidMachine SDK's full-screen ad request (not served); it also carries the show callbacks.
package network;

import measurement.ShowCallbackWrapper;

public class FullscreenAdRequest extends ShowCallbackWrapper {
}
