// Stand-in for BidMachine NetworkConfig (not served): its parameters and mediation configs, empty.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

public class NetworkConfig {
    public final Map networkParams = new HashMap();
    public final Map typedMediationConfigs = new HashMap();

    public Map prepareTypedMediationConfig(Map config) {
        return config;
    }
}
