// Stand-in for the BidMachine SDK's ContextProvider (not served).
package io.bidmachine;

import android.content.Context;

public interface ContextProvider {
    Context getApplicationContext();
}
