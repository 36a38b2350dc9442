// Stand-in for BidMachine NetworkConfigParams (not served).
package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

public interface NetworkConfigParams {
    String getFromNetworkParams(String key);

    String removeFromNetworkParams(String key);

    Map obtainNetworkParams();

    Map obtainNetworkMediationConfigs(String... names);

    EnumMap obtainNetworkMediationConfigs(AdsFormat... formats);
}
