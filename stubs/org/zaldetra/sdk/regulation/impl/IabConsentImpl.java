// Stand-in for the ad SDK's IAB consent class (not served): only fillJson, which DownloadDaoAction kind 0
// calls. No consent is stored here, so it adds nothing to the JSON.
package org.zaldetra.sdk.regulation.impl;

import kotlinx.serialization.json.JsonObjectBuilder;

public final class IabConsentImpl {
    public static Object fillJson(String value, JsonObjectBuilder builder) {
        return kotlin.Unit.INSTANCE;
    }
}
