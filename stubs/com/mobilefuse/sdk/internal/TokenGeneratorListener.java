// Stand-in for MobileFuse TokenGeneratorListener (not served): no SDK, so never called.
package com.mobilefuse.sdk.internal;

public interface TokenGeneratorListener {
    void onTokenGenerated(String token);

    void onTokenGenerationFailed(String error);
}
