// Stand-in for the BidMachine SDK's CustomParams (not served): the parameters added.
package io.bidmachine;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomParams {
    public final Map<String, String> params = new LinkedHashMap<>();

    public CustomParams addParam(String key, String value) {
        params.put(key, value);
        return this;
    }
}
