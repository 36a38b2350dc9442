// Stand-in for the BidMachine SDK's NetworkAdUnit (not served).
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

public final class NetworkAdUnit {
    private final Map<String, String> mediationParameters = new HashMap<>();

    public String getMediationParameter(String name) {
        return mediationParameters.get(name);
    }
}
