// Stand-in for Smaato network Response (not served).
package com.smaato.sdk.core.network;

public interface Response {
    int responseCode();
}
