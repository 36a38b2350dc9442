// Stand-in for Moloco's HTTP client setup (not served): no SDK, so the client is left as it is.
package com.moloco.sdk.internal.http;

import io.ktor.client.HttpClientConfig;

public final class a_2 {
    public void invoke(HttpClientConfig config) {
    }
}
