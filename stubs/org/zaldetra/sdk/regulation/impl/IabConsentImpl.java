// Stand-in for the ad SDK's IAB consent class (not served): only fillJson, which DownloadDaoAction kind 0
// calls. No code in this tree builds kind 0 and the SDK's body is not known, so it is not done here.
package org.zaldetra.sdk.regulation.impl;

import kotlinx.serialization.json.JsonObjectBuilder;

public final class IabConsentImpl {
    public static Object fillJson(String value, JsonObjectBuilder builder) {
        throw new UnsupportedOperationException("IabConsentImpl.fillJson");
    }
}
