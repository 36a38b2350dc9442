// Stand-in for BidMachine AdRequest (not served): the two API answers CallbackAdapter hands on; no network, so they change nothing.
package io.bidmachine;

import errors.AdError2;

public class AdRequest {
    public void processApiRequestSuccess(AdResponse response) {
    }

    public void processApiRequestFail(AdError2 error) {
    }
}
