// Stand-in for BidMachine's internal API-request listener (not served).
package io.bidmachine;

import errors.AdError2;

public interface w_2 {
    void l(AdResponse response);

    void g(AdError2 error);
}
